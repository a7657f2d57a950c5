/*
 * Supplies SearchSegmentMapper instances to Dagger by taking a CitiesHandlerInterface from the
 * stored provider and handing it to the mapper's constructor. Nothing is resolved when the factory
 * is built; each get() asks the provider again and returns a new mapper.
 */
package com.caltarix.dataodigeo.bookingflow.search;

import com.caltarix.domain.data.db.helper.CitiesHandlerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSegmentMapper_Factory implements Factory<SearchSegmentMapper> {
  private final Provider<CitiesHandlerInterface> citiesHandlerInterfaceProvider;

  public SearchSegmentMapper_Factory(Provider<CitiesHandlerInterface> citiesHandlerInterfaceProvider) {
    this.citiesHandlerInterfaceProvider = citiesHandlerInterfaceProvider;
  }

  @Override
  public SearchSegmentMapper get() {
    return newInstance(citiesHandlerInterfaceProvider.get());
  }

  public static SearchSegmentMapper_Factory create(
      Provider<CitiesHandlerInterface> citiesHandlerInterfaceProvider) {
    return new SearchSegmentMapper_Factory(citiesHandlerInterfaceProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold the cities handler.
   */
  public static SearchSegmentMapper newInstance(CitiesHandlerInterface citiesHandlerInterface) {
    return new SearchSegmentMapper(citiesHandlerInterface);
  }
}
