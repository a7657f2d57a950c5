/*
 * Builds PersonalizedHotelDealsNetController objects for Dagger around an Apollo GraphQL client.
 * The client comes from a stored provider that is resolved on each get(), which then delegates
 * construction to newInstance.
 */
package com.caltarix.accommodation.widget.data.hoteldeals.controller;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizedHotelDealsNetController_Factory implements Factory<PersonalizedHotelDealsNetController> {
  private final Provider<ApolloClient> frontEndClientProvider;

  public PersonalizedHotelDealsNetController_Factory(Provider<ApolloClient> frontEndClientProvider) {
    this.frontEndClientProvider = frontEndClientProvider;
  }

  @Override
  public PersonalizedHotelDealsNetController get() {
    // Every call produces a distinct controller. If the provider returns one shared client, all
    // those controllers use that same client.
    return newInstance(frontEndClientProvider.get());
  }

  public static PersonalizedHotelDealsNetController_Factory create(
      Provider<ApolloClient> frontEndClientProvider) {
    // Creates a new factory per call and does not touch the provider; resolution is deferred to
    // get().
    return new PersonalizedHotelDealsNetController_Factory(frontEndClientProvider);
  }

  public static PersonalizedHotelDealsNetController newInstance(ApolloClient frontEndClient) {
    return new PersonalizedHotelDealsNetController(frontEndClient);
  }
}
