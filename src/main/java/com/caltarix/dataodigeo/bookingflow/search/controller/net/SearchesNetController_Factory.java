/*
 * Supplies SearchesNetController instances to Dagger from two providers, one for the
 * ServiceProvider and one for the HeaderHelperInterface. get() queries both providers in that
 * order on every call and passes the results to the controller constructor. Each call therefore
 * yields a new controller built from the providers' current values.
 */
package com.caltarix.dataodigeo.bookingflow.search.controller.net;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchesNetController_Factory implements Factory<SearchesNetController> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  public SearchesNetController_Factory(Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
  }

  @Override
  public SearchesNetController get() {
    return newInstance(serviceProvider.get(), headerHelperProvider.get());
  }

  public static SearchesNetController_Factory create(Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    return new SearchesNetController_Factory(serviceProvider, headerHelperProvider);
  }

  /**
   * Argument order follows the controller's constructor: service provider first, header helper
   * second.
   */
  public static SearchesNetController newInstance(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    return new SearchesNetController(serviceProvider, headerHelper);
  }
}
