/*
 * Builds ShoppingCartNetController objects for Dagger from four dependencies: a ServiceProvider, a
 * HeaderHelperInterface, a CookieStoreInterface and an ABTestController. The factory stores one
 * Provider for each, and get() resolves all four at call time in constructor order, then delegates
 * to newInstance(). Because resolution happens per call, each controller receives whatever
 * instances those Providers return at that moment.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.data.net.helper.CookieStoreInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartNetController_Factory implements Factory<ShoppingCartNetController> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  private final Provider<CookieStoreInterface> httpCookieStoreProvider;

  /**
   * Fourth argument everywhere: the constructor, create() and newInstance() all take the A/B test
   * controller last, so reordering one requires reordering all.
   */
  private final Provider<ABTestController> abTestControllerProvider;

  public ShoppingCartNetController_Factory(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider,
      Provider<CookieStoreInterface> httpCookieStoreProvider,
      Provider<ABTestController> abTestControllerProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
    this.httpCookieStoreProvider = httpCookieStoreProvider;
    this.abTestControllerProvider = abTestControllerProvider;
  }

  @Override
  public ShoppingCartNetController get() {
    // Four Provider reads happen before construction, left to right; a failure in any of them
    // leaves no controller created.
    return newInstance(
        serviceProvider.get(),
        headerHelperProvider.get(),
        httpCookieStoreProvider.get(),
        abTestControllerProvider.get());
  }

  public static ShoppingCartNetController_Factory create(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider,
      Provider<CookieStoreInterface> httpCookieStoreProvider,
      Provider<ABTestController> abTestControllerProvider) {
    return new ShoppingCartNetController_Factory(
        serviceProvider, headerHelperProvider, httpCookieStoreProvider, abTestControllerProvider);
  }

  public static ShoppingCartNetController newInstance(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper, CookieStoreInterface httpCookieStore,
      ABTestController abTestController) {
    return new ShoppingCartNetController(
        serviceProvider, headerHelper, httpCookieStore, abTestController);
  }
}
