/*
 * Creates FastTrackBookingFlowRepositoryImpl objects for Dagger by joining a remote data source
 * and a local data source, each held behind a Provider. get() resolves both and forwards them to
 * newInstance(), which calls the constructor with the remote source first and the local one
 * second. create() builds the factory from the two providers.
 */
package com.caltarix.fasttrack.bookingflow.domain.repository.impl;

import com.caltarix.fasttrack.bookingflow.data.local.FastTrackBookingFlowLocalDataSource;
import com.caltarix.fasttrack.bookingflow.data.remote.FastTrackBookingFlowRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastTrackBookingFlowRepositoryImpl_Factory implements Factory<FastTrackBookingFlowRepositoryImpl> {
  /**
   * Supplies the remote data source; what it resolves to depends on how Dagger binds
   * FastTrackBookingFlowRemoteDataSource.
   */
  private final Provider<FastTrackBookingFlowRemoteDataSource> fastTrackBookingFlowRemoteDataSourceProvider;

  /**
   * Supplies the local data source, resolved through its FastTrackBookingFlowLocalDataSource
   * interface type.
   */
  private final Provider<FastTrackBookingFlowLocalDataSource> fastTrackBookingFlowLocalDataSourceProvider;

  public FastTrackBookingFlowRepositoryImpl_Factory(
      Provider<FastTrackBookingFlowRemoteDataSource> fastTrackBookingFlowRemoteDataSourceProvider,
      Provider<FastTrackBookingFlowLocalDataSource> fastTrackBookingFlowLocalDataSourceProvider) {
    this.fastTrackBookingFlowRemoteDataSourceProvider = fastTrackBookingFlowRemoteDataSourceProvider;
    this.fastTrackBookingFlowLocalDataSourceProvider = fastTrackBookingFlowLocalDataSourceProvider;
  }

  @Override
  public FastTrackBookingFlowRepositoryImpl get() {
    // Both providers are queried on every call, remote first, so each new repository receives
    // whatever instances the providers return at that moment.
    return newInstance(fastTrackBookingFlowRemoteDataSourceProvider.get(), fastTrackBookingFlowLocalDataSourceProvider.get());
  }

  public static FastTrackBookingFlowRepositoryImpl_Factory create(
      Provider<FastTrackBookingFlowRemoteDataSource> fastTrackBookingFlowRemoteDataSourceProvider,
      Provider<FastTrackBookingFlowLocalDataSource> fastTrackBookingFlowLocalDataSourceProvider) {
    return new FastTrackBookingFlowRepositoryImpl_Factory(fastTrackBookingFlowRemoteDataSourceProvider, fastTrackBookingFlowLocalDataSourceProvider);
  }

  public static FastTrackBookingFlowRepositoryImpl newInstance(
      FastTrackBookingFlowRemoteDataSource fastTrackBookingFlowRemoteDataSource,
      FastTrackBookingFlowLocalDataSource fastTrackBookingFlowLocalDataSource) {
    return new FastTrackBookingFlowRepositoryImpl(fastTrackBookingFlowRemoteDataSource, fastTrackBookingFlowLocalDataSource);
  }
}
