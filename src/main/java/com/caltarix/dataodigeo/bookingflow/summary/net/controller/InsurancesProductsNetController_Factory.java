/*
 * Supplies InsurancesProductsNetController instances to Dagger, each built around the ApolloClient
 * that the stored provider returns when get() runs.
 */
package com.caltarix.dataodigeo.bookingflow.summary.net.controller;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsurancesProductsNetController_Factory implements Factory<InsurancesProductsNetController> {
  /**
   * Only the provider is kept. The client is fetched afresh on each get(), so this factory holds
   * no client between calls and has nothing to reset.
   */
  private final Provider<ApolloClient> frontEndClientProvider;

  public InsurancesProductsNetController_Factory(Provider<ApolloClient> frontEndClientProvider) {
    this.frontEndClientProvider = frontEndClientProvider;
  }

  @Override
  public InsurancesProductsNetController get() {
    return newInstance(frontEndClientProvider.get());
  }

  public static InsurancesProductsNetController_Factory create(
      Provider<ApolloClient> frontEndClientProvider) {
    return new InsurancesProductsNetController_Factory(frontEndClientProvider);
  }

  public static InsurancesProductsNetController newInstance(ApolloClient frontEndClient) {
    return new InsurancesProductsNetController(frontEndClient);
  }
}
