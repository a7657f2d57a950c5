/*
 * Builds AccommodationDrawerRepositoryImpl for Dagger from three providers: a net controller, a
 * remote mapper and a date helper. The providers are stored when the factory is made and are
 * queried only inside get(). get() passes their results to newInstance, so each get() call yields
 * a separate repository built from whatever the providers return at that moment.
 */
package com.caltarix.accommodation.widget.data.drawer;

import com.caltarix.domain.helpers.DateHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationDrawerRepositoryImpl_Factory implements Factory<AccommodationDrawerRepositoryImpl> {
  private final Provider<PostBookingSearchAccommodationNetController> netControllerProvider;

  private final Provider<AccommodationDrawerRemoteMapper> mapperProvider;

  private final Provider<DateHelperInterface> dateHelperProvider;

  public AccommodationDrawerRepositoryImpl_Factory(
      Provider<PostBookingSearchAccommodationNetController> netControllerProvider,
      Provider<AccommodationDrawerRemoteMapper> mapperProvider,
      Provider<DateHelperInterface> dateHelperProvider) {
    this.netControllerProvider = netControllerProvider;
    this.mapperProvider = mapperProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  @Override
  public AccommodationDrawerRepositoryImpl get() {
    // All three providers are asked again on every call, in constructor order. Whether the
    // dependencies are shared therefore rests with the providers, not with this factory.
    return newInstance(netControllerProvider.get(), mapperProvider.get(), dateHelperProvider.get());
  }

  public static AccommodationDrawerRepositoryImpl_Factory create(
      Provider<PostBookingSearchAccommodationNetController> netControllerProvider,
      Provider<AccommodationDrawerRemoteMapper> mapperProvider,
      Provider<DateHelperInterface> dateHelperProvider) {
    // Unlike the no-argument factories, this builds a new factory object on each call rather than
    // returning a shared one.
    return new AccommodationDrawerRepositoryImpl_Factory(netControllerProvider, mapperProvider, dateHelperProvider);
  }

  public static AccommodationDrawerRepositoryImpl newInstance(
      PostBookingSearchAccommodationNetController netController, AccommodationDrawerRemoteMapper mapper,
      DateHelperInterface dateHelper) {
    // This is the only place the repository constructor is called, so get() and direct callers
    // construct it the same way.
    return new AccommodationDrawerRepositoryImpl(netController, mapper, dateHelper);
  }
}
