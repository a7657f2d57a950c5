/*
 * Creates FastTrackGetStatusInteractor objects for Dagger, each holding a
 * FastTrackBookingFlowRepository. get() takes the repository from the stored provider and forwards
 * it to newInstance(), which calls the constructor. create() is the static way to build the
 * factory.
 */
package com.caltarix.fasttrack.bookingflow.domain.interactor;

import com.caltarix.fasttrack.bookingflow.domain.repository.FastTrackBookingFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastTrackGetStatusInteractor_Factory implements Factory<FastTrackGetStatusInteractor> {
  private final Provider<FastTrackBookingFlowRepository> fastTrackRepositoryProvider;

  public FastTrackGetStatusInteractor_Factory(
      Provider<FastTrackBookingFlowRepository> fastTrackRepositoryProvider) {
    this.fastTrackRepositoryProvider = fastTrackRepositoryProvider;
  }

  @Override
  public FastTrackGetStatusInteractor get() {
    // The repository is fetched again from the provider on each get(), so separate interactors
    // share one repository only if the provider returns the same object.
    return newInstance(fastTrackRepositoryProvider.get());
  }

  public static FastTrackGetStatusInteractor_Factory create(
      Provider<FastTrackBookingFlowRepository> fastTrackRepositoryProvider) {
    return new FastTrackGetStatusInteractor_Factory(fastTrackRepositoryProvider);
  }

  public static FastTrackGetStatusInteractor newInstance(
      FastTrackBookingFlowRepository fastTrackRepository) {
    return new FastTrackGetStatusInteractor(fastTrackRepository);
  }
}
