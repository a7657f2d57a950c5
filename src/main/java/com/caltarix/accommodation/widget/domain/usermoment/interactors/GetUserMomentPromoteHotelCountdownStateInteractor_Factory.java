/*
 * Builds GetUserMomentPromoteHotelCountdownStateInteractor objects from a
 * UserMomentPromoteHotelRepository provider and a CountDownSettings provider. get() resolves both
 * providers and passes the results to newInstance, the one place the constructor is called.
 * create() merely stores the providers. newInstance can also be called directly when both
 * dependencies are already at hand.
 */
package com.caltarix.accommodation.widget.domain.usermoment.interactors;

import com.caltarix.accommodation.widget.domain.usermoment.UserMomentPromoteHotelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserMomentPromoteHotelCountdownStateInteractor_Factory implements Factory<GetUserMomentPromoteHotelCountdownStateInteractor> {
  private final Provider<UserMomentPromoteHotelRepository> repositoryProvider;

  /**
   * Supplies CountDownSettings, which lives in this same package and so needs no import.
   */
  private final Provider<CountDownSettings> countdownInfoProvider;

  public GetUserMomentPromoteHotelCountdownStateInteractor_Factory(
      Provider<UserMomentPromoteHotelRepository> repositoryProvider,
      Provider<CountDownSettings> countdownInfoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.countdownInfoProvider = countdownInfoProvider;
  }

  @Override
  public GetUserMomentPromoteHotelCountdownStateInteractor get() {
    // Both providers are resolved on each call, repository first, and the results reach the
    // constructor in that positional order.
    return newInstance(repositoryProvider.get(), countdownInfoProvider.get());
  }

  public static GetUserMomentPromoteHotelCountdownStateInteractor_Factory create(
      Provider<UserMomentPromoteHotelRepository> repositoryProvider,
      Provider<CountDownSettings> countdownInfoProvider) {
    return new GetUserMomentPromoteHotelCountdownStateInteractor_Factory(repositoryProvider, countdownInfoProvider);
  }

  public static GetUserMomentPromoteHotelCountdownStateInteractor newInstance(
      UserMomentPromoteHotelRepository repository, CountDownSettings countdownInfo) {
    return new GetUserMomentPromoteHotelCountdownStateInteractor(repository, countdownInfo);
  }
}
