/*
 * Builds UserMomentPromoteHotelViewModel instances for Dagger from four Providers: a dispatcher,
 * the countdown-state interactor, the mapper and the tracker controller. get() reads all four in
 * that order and hands the values to newInstance. create only captures the Providers for later
 * use. The layout matches the factory for UserMomentPromoteHotelViewModelFactory, but this one
 * returns the view model itself.
 */
package com.caltarix.accommodation.widget.presentation.usermoment.viewmodel;

import com.caltarix.accommodation.widget.domain.usermoment.interactors.GetUserMomentPromoteHotelCountdownStateInteractor;
import com.caltarix.accommodation.widget.presentation.usermoment.UserMomentPromoteHotelMapper;
import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserMomentPromoteHotelViewModel_Factory implements Factory<UserMomentPromoteHotelViewModel> {
  /**
   * Supplies the dispatcher passed as the view model's first constructor argument, there named io.
   */
  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<GetUserMomentPromoteHotelCountdownStateInteractor> getUserMomentPromoteHotelCountdownStateInteractorProvider;

  private final Provider<UserMomentPromoteHotelMapper> mapperProvider;

  private final Provider<TrackerController> trackerControllerProvider;

  public UserMomentPromoteHotelViewModel_Factory(Provider<CoroutineDispatcher> ioProvider,
      Provider<GetUserMomentPromoteHotelCountdownStateInteractor> getUserMomentPromoteHotelCountdownStateInteractorProvider,
      Provider<UserMomentPromoteHotelMapper> mapperProvider,
      Provider<TrackerController> trackerControllerProvider) {
    this.ioProvider = ioProvider;
    this.getUserMomentPromoteHotelCountdownStateInteractorProvider = getUserMomentPromoteHotelCountdownStateInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.trackerControllerProvider = trackerControllerProvider;
  }

  @Override
  public UserMomentPromoteHotelViewModel get() {
    // A fresh view model is constructed on every call, even when the Providers return shared
    // dependencies.
    return newInstance(ioProvider.get(), getUserMomentPromoteHotelCountdownStateInteractorProvider.get(), mapperProvider.get(), trackerControllerProvider.get());
  }

  public static UserMomentPromoteHotelViewModel_Factory create(
      Provider<CoroutineDispatcher> ioProvider,
      Provider<GetUserMomentPromoteHotelCountdownStateInteractor> getUserMomentPromoteHotelCountdownStateInteractorProvider,
      Provider<UserMomentPromoteHotelMapper> mapperProvider,
      Provider<TrackerController> trackerControllerProvider) {
    return new UserMomentPromoteHotelViewModel_Factory(ioProvider, getUserMomentPromoteHotelCountdownStateInteractorProvider, mapperProvider, trackerControllerProvider);
  }

  /**
   * Static entry point that bypasses the Providers, for use when the four dependencies are already
   * resolved.
   */
  public static UserMomentPromoteHotelViewModel newInstance(CoroutineDispatcher io,
      GetUserMomentPromoteHotelCountdownStateInteractor getUserMomentPromoteHotelCountdownStateInteractor,
      UserMomentPromoteHotelMapper mapper, TrackerController trackerController) {
    // The arguments pass straight through, with no checks at this point.
    return new UserMomentPromoteHotelViewModel(io, getUserMomentPromoteHotelCountdownStateInteractor, mapper, trackerController);
  }
}
