/*
 * Builds a FlexibleDatesNetController for Dagger from a ServiceProvider and a
 * HeaderHelperInterface. create() stores the two Providers in a new factory, and get() resolves
 * both and hands them to newInstance(), which calls the controller constructor.
 */
package com.caltarix.dataodigeo.bookingflow.results.net.controller;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlexibleDatesNetController_Factory implements Factory<FlexibleDatesNetController> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  public FlexibleDatesNetController_Factory(Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
  }

  @Override
  public FlexibleDatesNetController get() {
    // The service comes first and the header helper second, matching the constructor's parameters;
    // each get() asks both Providers again.
    return newInstance(serviceProvider.get(), headerHelperProvider.get());
  }

  public static FlexibleDatesNetController_Factory create(Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    // Unlike the no-argument factories, this makes a new factory on every call, because each one
    // carries its own Providers.
    return new FlexibleDatesNetController_Factory(serviceProvider, headerHelperProvider);
  }

  public static FlexibleDatesNetController newInstance(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    return new FlexibleDatesNetController(serviceProvider, headerHelper);
  }
}
