/*
 * Supplies GetRecentSearchesInteractor objects under Dagger's Factory contract by combining a
 * GetSearchesInteractor, a RecentSearchesMapper and a CoroutineDispatcher. The constructor and
 * create only keep the three providers. get resolves them in constructor-argument order and hands
 * the values to newInstance, which also serves callers that already hold concrete dependencies.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors;

import com.caltarix.accommodation.widget.domain.hoteldeals.mapper.RecentSearchesMapper;
import com.caltarix.bookingflow.search.interactor.GetSearchesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetRecentSearchesInteractor_Factory implements Factory<GetRecentSearchesInteractor> {
  /**
   * Despite its name this yields a GetSearchesInteractor, which becomes the interactor's first
   * constructor argument.
   */
  private final Provider<GetSearchesInteractor> getRecentSearchesInteractorProvider;

  private final Provider<RecentSearchesMapper> mapperProvider;

  /**
   * Resolved on every get call, so each interactor receives whatever dispatcher this provider
   * returns at that moment.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetRecentSearchesInteractor_Factory(
      Provider<GetSearchesInteractor> getRecentSearchesInteractorProvider,
      Provider<RecentSearchesMapper> mapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getRecentSearchesInteractorProvider = getRecentSearchesInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetRecentSearchesInteractor get() {
    // Providers are queried left to right: searches, mapper, then dispatcher; each call yields a
    // new interactor.
    return newInstance(getRecentSearchesInteractorProvider.get(), mapperProvider.get(), ioDispatcherProvider.get());
  }

  public static GetRecentSearchesInteractor_Factory create(
      Provider<GetSearchesInteractor> getRecentSearchesInteractorProvider,
      Provider<RecentSearchesMapper> mapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetRecentSearchesInteractor_Factory(getRecentSearchesInteractorProvider, mapperProvider, ioDispatcherProvider);
  }

  public static GetRecentSearchesInteractor newInstance(GetSearchesInteractor getRecentSearchesInteractor,
      RecentSearchesMapper mapper, CoroutineDispatcher ioDispatcher) {
    return new GetRecentSearchesInteractor(getRecentSearchesInteractor, mapper, ioDispatcher);
  }
}
