/*
 * Supplies LocationFromIataNetController instances to Dagger, pairing a ServiceProvider with a
 * HeaderHelperInterface. The providers are stored untouched at construction, whether through the
 * constructor or create. They are resolved only in get, which forwards both values to newInstance
 * and so to the controller constructor.
 */
package com.caltarix.dataodigeo.net.controllers;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationFromIataNetController_Factory implements Factory<LocationFromIataNetController> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  public LocationFromIataNetController_Factory(Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
  }

  @Override
  public LocationFromIataNetController get() {
    return newInstance(serviceProvider.get(), headerHelperProvider.get());
  }

  public static LocationFromIataNetController_Factory create(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    return new LocationFromIataNetController_Factory(serviceProvider, headerHelperProvider);
  }

  /**
   * Static, so a caller holding resolved dependencies can build the controller without creating a
   * factory.
   */
  public static LocationFromIataNetController newInstance(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    return new LocationFromIataNetController(serviceProvider, headerHelper);
  }
}
