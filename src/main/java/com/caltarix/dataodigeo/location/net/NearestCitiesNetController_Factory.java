/*
 * Builds NearestCitiesNetController objects for Dagger from a ServiceProvider and a
 * HeaderHelperInterface. The static create method and the constructor only keep the providers. get
 * resolves them, service first, and forwards both to newInstance, which calls the controller
 * constructor with the arguments in the same order.
 */
package com.caltarix.dataodigeo.location.net;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearestCitiesNetController_Factory implements Factory<NearestCitiesNetController> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  public NearestCitiesNetController_Factory(Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
  }

  @Override
  public NearestCitiesNetController get() {
    return newInstance(serviceProvider.get(), headerHelperProvider.get());
  }

  public static NearestCitiesNetController_Factory create(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    return new NearestCitiesNetController_Factory(serviceProvider, headerHelperProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller holding the values can build the controller
   * without any providers.
   */
  public static NearestCitiesNetController newInstance(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    return new NearestCitiesNetController(serviceProvider, headerHelper);
  }
}
