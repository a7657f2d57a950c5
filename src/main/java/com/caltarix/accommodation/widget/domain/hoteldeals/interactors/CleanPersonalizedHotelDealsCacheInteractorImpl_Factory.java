/*
 * Builds CleanPersonalizedHotelDealsCacheInteractorImpl objects. It mirrors the destination cache
 * cleaner factory: it takes the same single HotelDealsRepository provider and differs only in the
 * interactor type it constructs.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors;

import com.caltarix.accommodation.widget.domain.hoteldeals.HotelDealsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanPersonalizedHotelDealsCacheInteractorImpl_Factory implements Factory<CleanPersonalizedHotelDealsCacheInteractorImpl> {
  private final Provider<HotelDealsRepository> repositoryProvider;

  public CleanPersonalizedHotelDealsCacheInteractorImpl_Factory(
      Provider<HotelDealsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CleanPersonalizedHotelDealsCacheInteractorImpl get() {
    // The provider is read here rather than in the constructor, so the repository instance
    // received follows whatever scope HotelDealsRepository is given in the graph.
    return newInstance(repositoryProvider.get());
  }

  public static CleanPersonalizedHotelDealsCacheInteractorImpl_Factory create(
      Provider<HotelDealsRepository> repositoryProvider) {
    return new CleanPersonalizedHotelDealsCacheInteractorImpl_Factory(repositoryProvider);
  }

  public static CleanPersonalizedHotelDealsCacheInteractorImpl newInstance(
      HotelDealsRepository repository) {
    return new CleanPersonalizedHotelDealsCacheInteractorImpl(repository);
  }
}
