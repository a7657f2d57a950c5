/*
 * Supplies BookingNetControllerImpl instances to Dagger from four providers: an ApolloClient, a
 * CrashlyticsController, an ApolloBookingToBookingDetailMapper and a SessionController. Each get()
 * fetches one value from every provider and passes them, in constructor order, to newInstance,
 * which builds a new controller. No dependency is fetched at construction or create() time.
 * Providers are only asked once a controller is actually requested.
 */
package com.caltarix.dataodigeo.bookings.v4.net.controller;

import com.apollographql.apollo3.ApolloClient;
import com.caltarix.dataodigeo.bookings.v4.net.mapper.ApolloBookingToBookingDetailMapper;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.session.SessionController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingNetControllerImpl_Factory implements Factory<BookingNetControllerImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<CrashlyticsController> crashlyticsControllerProvider;

  /**
   * Held as a provider of the mapper interface, so whichever implementation the graph binds is the
   * one passed to the controller.
   */
  private final Provider<ApolloBookingToBookingDetailMapper> mapperProvider;

  private final Provider<SessionController> sessionControllerProvider;

  public BookingNetControllerImpl_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider,
      Provider<ApolloBookingToBookingDetailMapper> mapperProvider,
      Provider<SessionController> sessionControllerProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.crashlyticsControllerProvider = crashlyticsControllerProvider;
    this.mapperProvider = mapperProvider;
    this.sessionControllerProvider = sessionControllerProvider;
  }

  @Override
  public BookingNetControllerImpl get() {
    // Providers are invoked left to right in argument order. If one throws, the later ones are not
    // called and no controller is built.
    return newInstance(apolloClientProvider.get(), crashlyticsControllerProvider.get(), mapperProvider.get(), sessionControllerProvider.get());
  }

  public static BookingNetControllerImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider,
      Provider<ApolloBookingToBookingDetailMapper> mapperProvider,
      Provider<SessionController> sessionControllerProvider) {
    return new BookingNetControllerImpl_Factory(apolloClientProvider, crashlyticsControllerProvider, mapperProvider, sessionControllerProvider);
  }

  public static BookingNetControllerImpl newInstance(ApolloClient apolloClient,
      CrashlyticsController crashlyticsController, ApolloBookingToBookingDetailMapper mapper,
      SessionController sessionController) {
    return new BookingNetControllerImpl(apolloClient, crashlyticsController, mapper, sessionController);
  }
}
