/*
 * Builds PostBookingHotelFunnelUrlNetController for Dagger from an Apollo GraphQL client and a
 * CrashlyticsController. Providers are stored at construction or via create(); get() resolves
 * both, client first, and forwards them to newInstance(), which runs the controller constructor.
 */
package com.caltarix.accommodation.widget.data.postbookingurl.controller;

import com.apollographql.apollo3.ApolloClient;
import com.caltarix.domain.common.tracking.CrashlyticsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostBookingHotelFunnelUrlNetController_Factory implements Factory<PostBookingHotelFunnelUrlNetController> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<CrashlyticsController> crashlyticsControllerProvider;

  public PostBookingHotelFunnelUrlNetController_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.crashlyticsControllerProvider = crashlyticsControllerProvider;
  }

  @Override
  public PostBookingHotelFunnelUrlNetController get() {
    // Both providers are consulted on every call, so a new controller is built each time even when
    // the client and crash reporter behind them are shared.
    return newInstance(apolloClientProvider.get(), crashlyticsControllerProvider.get());
  }

  public static PostBookingHotelFunnelUrlNetController_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider) {
    return new PostBookingHotelFunnelUrlNetController_Factory(apolloClientProvider, crashlyticsControllerProvider);
  }

  /**
   * Lets callers build the controller from existing objects without going through providers.
   */
  public static PostBookingHotelFunnelUrlNetController newInstance(ApolloClient apolloClient,
      CrashlyticsController crashlyticsController) {
    return new PostBookingHotelFunnelUrlNetController(apolloClient, crashlyticsController);
  }
}
