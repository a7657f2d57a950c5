/*
 * Builds GetUserMomentAccommodationInteractor objects from a single provider of
 * AccommodationFunnelUrlBuilder. get() resolves that provider and hands the result to newInstance,
 * which calls the constructor. create() only wraps a provider for later use.
 */
package com.caltarix.accommodation.widget.domain.usermoment.interactors;

import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserMomentAccommodationInteractor_Factory implements Factory<GetUserMomentAccommodationInteractor> {
  private final Provider<AccommodationFunnelUrlBuilder> accommodationUrlRepositoryProvider;

  public GetUserMomentAccommodationInteractor_Factory(
      Provider<AccommodationFunnelUrlBuilder> accommodationUrlRepositoryProvider) {
    this.accommodationUrlRepositoryProvider = accommodationUrlRepositoryProvider;
  }

  @Override
  public GetUserMomentAccommodationInteractor get() {
    // The provider is queried again on every call, so each call yields a new interactor. Whether
    // the URL builder is shared depends on how the supplied provider is scoped.
    return newInstance(accommodationUrlRepositoryProvider.get());
  }

  public static GetUserMomentAccommodationInteractor_Factory create(
      Provider<AccommodationFunnelUrlBuilder> accommodationUrlRepositoryProvider) {
    return new GetUserMomentAccommodationInteractor_Factory(accommodationUrlRepositoryProvider);
  }

  public static GetUserMomentAccommodationInteractor newInstance(
      AccommodationFunnelUrlBuilder accommodationUrlRepository) {
    return new GetUserMomentAccommodationInteractor(accommodationUrlRepository);
  }
}
