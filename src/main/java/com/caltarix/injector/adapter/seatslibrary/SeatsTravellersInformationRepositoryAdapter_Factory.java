/*
 * Builds SeatsTravellersInformationRepositoryAdapter objects over a
 * TravellersInformationRepository from the booking flow data package. create() stores the
 * repository provider, get() resolves it on demand, and newInstance makes the one constructor call
 * that both paths share.
 */
package com.caltarix.injector.adapter.seatslibrary;

import com.caltarix.bookingflow.data.TravellersInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatsTravellersInformationRepositoryAdapter_Factory implements Factory<SeatsTravellersInformationRepositoryAdapter> {
  private final Provider<TravellersInformationRepository> travellersInformationRepositoryProvider;

  public SeatsTravellersInformationRepositoryAdapter_Factory(
      Provider<TravellersInformationRepository> travellersInformationRepositoryProvider) {
    this.travellersInformationRepositoryProvider = travellersInformationRepositoryProvider;
  }

  @Override
  public SeatsTravellersInformationRepositoryAdapter get() {
    // Because the repository is resolved here rather than in the constructor, the factory can
    // exist before the repository is built, and each call returns a new adapter.
    return newInstance(travellersInformationRepositoryProvider.get());
  }

  public static SeatsTravellersInformationRepositoryAdapter_Factory create(
      Provider<TravellersInformationRepository> travellersInformationRepositoryProvider) {
    return new SeatsTravellersInformationRepositoryAdapter_Factory(travellersInformationRepositoryProvider);
  }

  public static SeatsTravellersInformationRepositoryAdapter newInstance(
      TravellersInformationRepository travellersInformationRepository) {
    return new SeatsTravellersInformationRepositoryAdapter(travellersInformationRepository);
  }
}
