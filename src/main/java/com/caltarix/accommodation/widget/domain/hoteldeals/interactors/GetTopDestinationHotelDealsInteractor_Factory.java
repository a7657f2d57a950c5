/*
 * Assembles GetTopDestinationHotelDealsInteractor objects under Dagger's Factory contract from
 * four dependencies: a HotelDealsRepository, a GetMinimumAmountOfDealsToShowInteractor, a
 * HomeDealsPayloadMapper and a CoroutineDispatcher. Construction and create only record the
 * providers, so no dependency is built until get runs. get then resolves all four in a fixed order
 * and forwards them to newInstance. newInstance is the one place the interactor's constructor is
 * invoked, so a change to that constructor needs matching changes here.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors;

import com.caltarix.accommodation.widget.domain.hoteldeals.HotelDealsRepository;
import com.caltarix.accommodation.widget.domain.hoteldeals.mapper.HomeDealsPayloadMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetTopDestinationHotelDealsInteractor_Factory implements Factory<GetTopDestinationHotelDealsInteractor> {
  private final Provider<HotelDealsRepository> repositoryProvider;

  /**
   * The minimum-deals interactor lives in this same package, so it needs no import; it becomes the
   * second constructor argument.
   */
  private final Provider<GetMinimumAmountOfDealsToShowInteractor> getMinimumAmountOfDealsToShowInteractorProvider;

  private final Provider<HomeDealsPayloadMapper> homeDealsPayloadMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * A null provider is stored as is and would only fail once get dereferences it.
   */
  public GetTopDestinationHotelDealsInteractor_Factory(
      Provider<HotelDealsRepository> repositoryProvider,
      Provider<GetMinimumAmountOfDealsToShowInteractor> getMinimumAmountOfDealsToShowInteractorProvider,
      Provider<HomeDealsPayloadMapper> homeDealsPayloadMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getMinimumAmountOfDealsToShowInteractorProvider = getMinimumAmountOfDealsToShowInteractorProvider;
    this.homeDealsPayloadMapperProvider = homeDealsPayloadMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetTopDestinationHotelDealsInteractor get() {
    // Resolves the repository, the minimum-deals interactor, the mapper and the dispatcher in that
    // order, then builds a new interactor.
    return newInstance(repositoryProvider.get(), getMinimumAmountOfDealsToShowInteractorProvider.get(), homeDealsPayloadMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static GetTopDestinationHotelDealsInteractor_Factory create(
      Provider<HotelDealsRepository> repositoryProvider,
      Provider<GetMinimumAmountOfDealsToShowInteractor> getMinimumAmountOfDealsToShowInteractorProvider,
      Provider<HomeDealsPayloadMapper> homeDealsPayloadMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetTopDestinationHotelDealsInteractor_Factory(repositoryProvider, getMinimumAmountOfDealsToShowInteractorProvider, homeDealsPayloadMapperProvider, ioDispatcherProvider);
  }

  /**
   * The parameter order here fixes the order in which get must pass resolved values.
   */
  public static GetTopDestinationHotelDealsInteractor newInstance(HotelDealsRepository repository,
      GetMinimumAmountOfDealsToShowInteractor getMinimumAmountOfDealsToShow,
      HomeDealsPayloadMapper homeDealsPayloadMapper, CoroutineDispatcher ioDispatcher) {
    return new GetTopDestinationHotelDealsInteractor(repository, getMinimumAmountOfDealsToShow, homeDealsPayloadMapper, ioDispatcher);
  }
}
