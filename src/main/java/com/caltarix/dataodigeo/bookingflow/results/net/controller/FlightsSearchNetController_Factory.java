/*
 * Builds a FlightsSearchNetController for Dagger from a ServiceProvider, a HeaderHelperInterface
 * and a TokenController. create() keeps the three Providers in a new factory, and get() resolves
 * them and passes the values to newInstance(), which calls the controller constructor.
 */
package com.caltarix.dataodigeo.bookingflow.results.net.controller;

import com.caltarix.data.net.controllers.TokenController;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightsSearchNetController_Factory implements Factory<FlightsSearchNetController> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  /**
   * Like the other two Providers, this one is resolved only when get() runs.
   */
  private final Provider<TokenController> tokenControllerProvider;

  public FlightsSearchNetController_Factory(Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider,
      Provider<TokenController> tokenControllerProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
    this.tokenControllerProvider = tokenControllerProvider;
  }

  @Override
  public FlightsSearchNetController get() {
    // The order matches the constructor's parameters (service, header helper, then token
    // controller), and each call resolves all three afresh.
    return newInstance(serviceProvider.get(), headerHelperProvider.get(), tokenControllerProvider.get());
  }

  public static FlightsSearchNetController_Factory create(Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider,
      Provider<TokenController> tokenControllerProvider) {
    return new FlightsSearchNetController_Factory(serviceProvider, headerHelperProvider, tokenControllerProvider);
  }

  public static FlightsSearchNetController newInstance(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper, TokenController tokenController) {
    // Builds the controller from ready objects, for callers that bypass the Providers.
    return new FlightsSearchNetController(serviceProvider, headerHelper, tokenController);
  }
}
