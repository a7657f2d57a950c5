/*
 * Gives Dagger a way to build DestinationHotelDealsNetController from a single Apollo GraphQL
 * client provider. The client is looked up only inside get(), and each lookup feeds one new
 * controller through newInstance.
 */
package com.caltarix.accommodation.widget.data.hoteldeals.controller;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DestinationHotelDealsNetController_Factory implements Factory<DestinationHotelDealsNetController> {
  private final Provider<ApolloClient> frontEndClientProvider;

  public DestinationHotelDealsNetController_Factory(Provider<ApolloClient> frontEndClientProvider) {
    this.frontEndClientProvider = frontEndClientProvider;
  }

  @Override
  public DestinationHotelDealsNetController get() {
    // Wraps whatever client the provider returns at this moment in a new controller; the factory
    // holds no controller between calls.
    return newInstance(frontEndClientProvider.get());
  }

  public static DestinationHotelDealsNetController_Factory create(
      Provider<ApolloClient> frontEndClientProvider) {
    return new DestinationHotelDealsNetController_Factory(frontEndClientProvider);
  }

  public static DestinationHotelDealsNetController newInstance(ApolloClient frontEndClient) {
    // This is the only constructor call site in the factory, so get() and direct callers build the
    // controller the same way.
    return new DestinationHotelDealsNetController(frontEndClient);
  }
}
