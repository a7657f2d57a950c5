/*
 * Builds GetDestinationHotelDealsForGivenCitiesInteractor objects from four dependencies: the
 * hotel deals repository, the minimum-deals interactor, a HomeDealsPayloadMapper and a coroutine
 * dispatcher. create stores the four providers in a new factory. get resolves them in declaration
 * order and passes the results to newInstance, which calls the constructor in the same order. The
 * interactor built here is in turn one of the inputs of GetHomeHotelDealsInteractor_Factory.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors;

import com.caltarix.accommodation.widget.domain.hoteldeals.HotelDealsRepository;
import com.caltarix.accommodation.widget.domain.hoteldeals.mapper.HomeDealsPayloadMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDestinationHotelDealsForGivenCitiesInteractor_Factory implements Factory<GetDestinationHotelDealsForGivenCitiesInteractor> {
  private final Provider<HotelDealsRepository> repositoryProvider;

  /**
   * The minimum-deals interactor itself takes a HotelDealsRepository, so the interactor built here
   * holds the repository directly and also through this dependency.
   */
  private final Provider<GetMinimumAmountOfDealsToShowInteractor> getMinimumAmountOfDealsToShowInteractorProvider;

  private final Provider<HomeDealsPayloadMapper> homeDealsPayloadMapperProvider;

  /**
   * Only the dispatcher's type is fixed here; which dispatcher arrives depends on how the graph
   * binds CoroutineDispatcher for this parameter.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetDestinationHotelDealsForGivenCitiesInteractor_Factory(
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
  public GetDestinationHotelDealsForGivenCitiesInteractor get() {
    return newInstance(repositoryProvider.get(), getMinimumAmountOfDealsToShowInteractorProvider.get(), homeDealsPayloadMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static GetDestinationHotelDealsForGivenCitiesInteractor_Factory create(
      Provider<HotelDealsRepository> repositoryProvider,
      Provider<GetMinimumAmountOfDealsToShowInteractor> getMinimumAmountOfDealsToShowInteractorProvider,
      Provider<HomeDealsPayloadMapper> homeDealsPayloadMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetDestinationHotelDealsForGivenCitiesInteractor_Factory(repositoryProvider, getMinimumAmountOfDealsToShowInteractorProvider, homeDealsPayloadMapperProvider, ioDispatcherProvider);
  }

  /**
   * The four parameters must stay in the constructor's order; each has a distinct type, so
   * swapping two of them fails to compile rather than passing the wrong object.
   */
  public static GetDestinationHotelDealsForGivenCitiesInteractor newInstance(
      HotelDealsRepository repository,
      GetMinimumAmountOfDealsToShowInteractor getMinimumAmountOfDealsToShowInteractor,
      HomeDealsPayloadMapper homeDealsPayloadMapper, CoroutineDispatcher ioDispatcher) {
    return new GetDestinationHotelDealsForGivenCitiesInteractor(repository, getMinimumAmountOfDealsToShowInteractor, homeDealsPayloadMapper, ioDispatcher);
  }
}
