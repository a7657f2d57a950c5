/*
 * Builds CleanDestinationHotelDealsCacheInteractorImpl objects from a HotelDealsRepository. The
 * same repository type also backs the personalized cache cleaner, the minimum-deals interactor and
 * the given-cities interactor in this package.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors;

import com.caltarix.accommodation.widget.domain.hoteldeals.HotelDealsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanDestinationHotelDealsCacheInteractorImpl_Factory implements Factory<CleanDestinationHotelDealsCacheInteractorImpl> {
  private final Provider<HotelDealsRepository> repositoryProvider;

  public CleanDestinationHotelDealsCacheInteractorImpl_Factory(
      Provider<HotelDealsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CleanDestinationHotelDealsCacheInteractorImpl get() {
    // Resolves the repository provider on each call and passes the result straight to the
    // constructor through newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static CleanDestinationHotelDealsCacheInteractorImpl_Factory create(
      Provider<HotelDealsRepository> repositoryProvider) {
    return new CleanDestinationHotelDealsCacheInteractorImpl_Factory(repositoryProvider);
  }

  public static CleanDestinationHotelDealsCacheInteractorImpl newInstance(
      HotelDealsRepository repository) {
    return new CleanDestinationHotelDealsCacheInteractorImpl(repository);
  }
}
