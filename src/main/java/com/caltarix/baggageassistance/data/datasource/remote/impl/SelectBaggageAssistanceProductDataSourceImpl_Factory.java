/*
 * Dagger factory for SelectBaggageAssistanceProductDataSourceImpl, whose only dependency is an
 * Apollo GraphQL client. get asks the provider for a client on every call and passes it to
 * newInstance, so whether data sources share a client depends on how the provider is scoped.
 */
package com.caltarix.baggageassistance.data.datasource.remote.impl;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectBaggageAssistanceProductDataSourceImpl_Factory implements Factory<SelectBaggageAssistanceProductDataSourceImpl> {
  private final Provider<ApolloClient> frontEndClientProvider;

  public SelectBaggageAssistanceProductDataSourceImpl_Factory(
      Provider<ApolloClient> frontEndClientProvider) {
    this.frontEndClientProvider = frontEndClientProvider;
  }

  @Override
  public SelectBaggageAssistanceProductDataSourceImpl get() {
    return newInstance(frontEndClientProvider.get());
  }

  public static SelectBaggageAssistanceProductDataSourceImpl_Factory create(
      Provider<ApolloClient> frontEndClientProvider) {
    return new SelectBaggageAssistanceProductDataSourceImpl_Factory(frontEndClientProvider);
  }

  /**
   * Builds the data source directly from a client the caller already holds, without going through
   * the provider.
   */
  public static SelectBaggageAssistanceProductDataSourceImpl newInstance(
      ApolloClient frontEndClient) {
    return new SelectBaggageAssistanceProductDataSourceImpl(frontEndClient);
  }
}
