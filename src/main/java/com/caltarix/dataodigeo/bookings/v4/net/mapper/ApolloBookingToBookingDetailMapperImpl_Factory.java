/*
 * Supplies ApolloBookingToBookingDetailMapperImpl instances to Dagger, each built with the
 * ApolloDateHelper that the stored provider returns when get() runs.
 */
package com.caltarix.dataodigeo.bookings.v4.net.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApolloBookingToBookingDetailMapperImpl_Factory implements Factory<ApolloBookingToBookingDetailMapperImpl> {
  /**
   * Typed to the ApolloDateHelper interface. The concrete helper comes from whatever binding the
   * graph supplies for it.
   */
  private final Provider<ApolloDateHelper> apolloDateHelperProvider;

  public ApolloBookingToBookingDetailMapperImpl_Factory(
      Provider<ApolloDateHelper> apolloDateHelperProvider) {
    this.apolloDateHelperProvider = apolloDateHelperProvider;
  }

  @Override
  public ApolloBookingToBookingDetailMapperImpl get() {
    return newInstance(apolloDateHelperProvider.get());
  }

  public static ApolloBookingToBookingDetailMapperImpl_Factory create(
      Provider<ApolloDateHelper> apolloDateHelperProvider) {
    return new ApolloBookingToBookingDetailMapperImpl_Factory(apolloDateHelperProvider);
  }

  /**
   * Lets callers that already have a helper build the mapper without going through a provider.
   */
  public static ApolloBookingToBookingDetailMapperImpl newInstance(
      ApolloDateHelper apolloDateHelper) {
    return new ApolloBookingToBookingDetailMapperImpl(apolloDateHelper);
  }
}
