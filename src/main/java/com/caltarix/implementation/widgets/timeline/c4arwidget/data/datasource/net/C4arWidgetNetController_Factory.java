/*
 * Supplies C4arWidgetNetController objects to Dagger, built from an ApolloClient and a
 * CrashlyticsController. The two providers are stored by create() or the constructor. get() reads
 * both and hands them to newInstance(), which can also be called directly when both dependencies
 * are already in hand.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.data.datasource.net;

import com.apollographql.apollo3.ApolloClient;
import com.caltarix.domain.common.tracking.CrashlyticsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class C4arWidgetNetController_Factory implements Factory<C4arWidgetNetController> {
  private final Provider<ApolloClient> frontEndClientProvider;

  private final Provider<CrashlyticsController> crashlyticsControllerProvider;

  public C4arWidgetNetController_Factory(Provider<ApolloClient> frontEndClientProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider) {
    this.frontEndClientProvider = frontEndClientProvider;
    this.crashlyticsControllerProvider = crashlyticsControllerProvider;
  }

  @Override
  public C4arWidgetNetController get() {
    // Arguments are read in constructor order, the ApolloClient provider first and then the
    // CrashlyticsController provider, and a new controller is built on each call.
    return newInstance(frontEndClientProvider.get(), crashlyticsControllerProvider.get());
  }

  public static C4arWidgetNetController_Factory create(
      Provider<ApolloClient> frontEndClientProvider,
      Provider<CrashlyticsController> crashlyticsControllerProvider) {
    return new C4arWidgetNetController_Factory(frontEndClientProvider, crashlyticsControllerProvider);
  }

  public static C4arWidgetNetController newInstance(ApolloClient frontEndClient,
      CrashlyticsController crashlyticsController) {
    return new C4arWidgetNetController(frontEndClient, crashlyticsController);
  }
}
