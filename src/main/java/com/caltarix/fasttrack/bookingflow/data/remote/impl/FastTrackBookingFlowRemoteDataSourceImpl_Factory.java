/*
 * Builds FastTrackBookingFlowRemoteDataSourceImpl objects for Dagger, each wrapping an
 * ApolloClient from the stored provider. create() wraps a provider in a new factory, get()
 * resolves the client and hands it to newInstance(), and newInstance() runs the constructor. The
 * factory keeps no state besides that provider.
 */
package com.caltarix.fasttrack.bookingflow.data.remote.impl;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastTrackBookingFlowRemoteDataSourceImpl_Factory implements Factory<FastTrackBookingFlowRemoteDataSourceImpl> {
  private final Provider<ApolloClient> frontEndClientProvider;

  public FastTrackBookingFlowRemoteDataSourceImpl_Factory(
      Provider<ApolloClient> frontEndClientProvider) {
    this.frontEndClientProvider = frontEndClientProvider;
  }

  @Override
  public FastTrackBookingFlowRemoteDataSourceImpl get() {
    // The provider is queried on every get(), so whether instances share one ApolloClient depends
    // on how that provider is scoped.
    return newInstance(frontEndClientProvider.get());
  }

  public static FastTrackBookingFlowRemoteDataSourceImpl_Factory create(
      Provider<ApolloClient> frontEndClientProvider) {
    return new FastTrackBookingFlowRemoteDataSourceImpl_Factory(frontEndClientProvider);
  }

  public static FastTrackBookingFlowRemoteDataSourceImpl newInstance(
      ApolloClient frontEndClient) {
    return new FastTrackBookingFlowRemoteDataSourceImpl(frontEndClient);
  }
}
