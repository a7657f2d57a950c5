/*
 * Builds SubscribeToFDONetController objects for Dagger from a ServiceProvider and a
 * HeaderHelperInterface. The constructor only stores the two Providers; get() reads both when
 * called and hands the values to newInstance(), which returns a fresh controller each time.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToFDONetController_Factory implements Factory<SubscribeToFDONetController> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  public SubscribeToFDONetController_Factory(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
  }

  @Override
  public SubscribeToFDONetController get() {
    // No caching here: two get() calls give two controllers, even if the Providers hand back the
    // same dependency objects.
    return newInstance(serviceProvider.get(), headerHelperProvider.get());
  }

  public static SubscribeToFDONetController_Factory create(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    // New factory per call; nothing is shared between factories made this way.
    return new SubscribeToFDONetController_Factory(serviceProvider, headerHelperProvider);
  }

  public static SubscribeToFDONetController newInstance(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    return new SubscribeToFDONetController(serviceProvider, headerHelper);
  }
}
