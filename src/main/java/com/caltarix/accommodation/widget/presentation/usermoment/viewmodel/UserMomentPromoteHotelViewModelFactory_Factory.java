/*
 * Builds UserMomentPromoteHotelViewModelFactory objects for Dagger from four Providers held since
 * construction. Each get() call pulls one value from every Provider in a fixed order and passes
 * them to newInstance. create only wraps the same four Providers, so no value is looked up until
 * get() runs. newInstance can also be called directly when the four values are already at hand.
 */
package com.caltarix.accommodation.widget.presentation.usermoment.viewmodel;

import com.caltarix.accommodation.widget.domain.usermoment.interactors.GetUserMomentPromoteHotelCountdownStateInteractor;
import com.caltarix.accommodation.widget.presentation.usermoment.UserMomentPromoteHotelMapper;
import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserMomentPromoteHotelViewModelFactory_Factory implements Factory<UserMomentPromoteHotelViewModelFactory> {
  /**
   * Supplies the coroutine dispatcher that becomes the first constructor argument of the built
   * object.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserMomentPromoteHotelCountdownStateInteractor> getUserMomentPromoteHotelCountdownStateInteractorProvider;

  private final Provider<UserMomentPromoteHotelMapper> mapperProvider;

  private final Provider<TrackerController> trackerControllerProvider;

  public UserMomentPromoteHotelViewModelFactory_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserMomentPromoteHotelCountdownStateInteractor> getUserMomentPromoteHotelCountdownStateInteractorProvider,
      Provider<UserMomentPromoteHotelMapper> mapperProvider,
      Provider<TrackerController> trackerControllerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getUserMomentPromoteHotelCountdownStateInteractorProvider = getUserMomentPromoteHotelCountdownStateInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.trackerControllerProvider = trackerControllerProvider;
  }

  @Override
  public UserMomentPromoteHotelViewModelFactory get() {
    // Every Provider is asked again on each call, so whether results share dependencies depends on
    // how those Providers are scoped. If any Provider throws, the constructor is never reached.
    return newInstance(ioDispatcherProvider.get(), getUserMomentPromoteHotelCountdownStateInteractorProvider.get(), mapperProvider.get(), trackerControllerProvider.get());
  }

  public static UserMomentPromoteHotelViewModelFactory_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserMomentPromoteHotelCountdownStateInteractor> getUserMomentPromoteHotelCountdownStateInteractorProvider,
      Provider<UserMomentPromoteHotelMapper> mapperProvider,
      Provider<TrackerController> trackerControllerProvider) {
    // Only stores the Providers; none of them is queried here.
    return new UserMomentPromoteHotelViewModelFactory_Factory(ioDispatcherProvider, getUserMomentPromoteHotelCountdownStateInteractorProvider, mapperProvider, trackerControllerProvider);
  }

  public static UserMomentPromoteHotelViewModelFactory newInstance(
      CoroutineDispatcher ioDispatcher,
      GetUserMomentPromoteHotelCountdownStateInteractor getUserMomentPromoteHotelCountdownStateInteractor,
      UserMomentPromoteHotelMapper mapper, TrackerController trackerController) {
    // The arguments go through unchanged, in the same order as the constructor's parameters.
    return new UserMomentPromoteHotelViewModelFactory(ioDispatcher, getUserMomentPromoteHotelCountdownStateInteractor, mapper, trackerController);
  }
}
