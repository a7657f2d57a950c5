/*
 * Builds GetPersonalizedHotelDealsInteractorImpl objects under Dagger's Factory contract from a
 * HotelDealsRepository and a HomeDealsPayloadMapper. The constructor and create only store the two
 * providers. get resolves both providers and passes the results to newInstance, which can also be
 * called directly with ready-made dependencies.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors;

import com.caltarix.accommodation.widget.domain.hoteldeals.HotelDealsRepository;
import com.caltarix.accommodation.widget.domain.hoteldeals.mapper.HomeDealsPayloadMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalizedHotelDealsInteractorImpl_Factory implements Factory<GetPersonalizedHotelDealsInteractorImpl> {
  /**
   * Kept unresolved, so the repository is looked up only when get runs, not when the factory is
   * built.
   */
  private final Provider<HotelDealsRepository> repositoryProvider;

  private final Provider<HomeDealsPayloadMapper> homeDealsPayloadMapperProvider;

  public GetPersonalizedHotelDealsInteractorImpl_Factory(
      Provider<HotelDealsRepository> repositoryProvider,
      Provider<HomeDealsPayloadMapper> homeDealsPayloadMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeDealsPayloadMapperProvider = homeDealsPayloadMapperProvider;
  }

  @Override
  public GetPersonalizedHotelDealsInteractorImpl get() {
    // Each call asks both providers again and returns a new interactor; whether the repository and
    // mapper are shared between calls depends on how their providers are scoped.
    return newInstance(repositoryProvider.get(), homeDealsPayloadMapperProvider.get());
  }

  public static GetPersonalizedHotelDealsInteractorImpl_Factory create(
      Provider<HotelDealsRepository> repositoryProvider,
      Provider<HomeDealsPayloadMapper> homeDealsPayloadMapperProvider) {
    return new GetPersonalizedHotelDealsInteractorImpl_Factory(repositoryProvider, homeDealsPayloadMapperProvider);
  }

  public static GetPersonalizedHotelDealsInteractorImpl newInstance(HotelDealsRepository repository,
      HomeDealsPayloadMapper homeDealsPayloadMapper) {
    return new GetPersonalizedHotelDealsInteractorImpl(repository, homeDealsPayloadMapper);
  }
}
