/*
 * Builds AddPassengerNetController objects for Dagger from two injected dependencies, a
 * ServiceProvider and a HeaderHelperInterface. The factory keeps Providers rather than values, so
 * each get() pulls both dependencies at that moment and passes them to newInstance(), yielding a
 * new controller per call.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPassengerNetController_Factory implements Factory<AddPassengerNetController> {
  /**
   * Holds the Provider, not its value, so resolution waits until get().
   */
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  public AddPassengerNetController_Factory(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
  }

  @Override
  public AddPassengerNetController get() {
    return newInstance(serviceProvider.get(), headerHelperProvider.get());
  }

  public static AddPassengerNetController_Factory create(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    return new AddPassengerNetController_Factory(serviceProvider, headerHelperProvider);
  }

  /**
   * Argument order must match the controller constructor: service provider first, header helper
   * second.
   */
  public static AddPassengerNetController newInstance(
      ServiceProvider serviceProvider, HeaderHelperInterface headerHelper) {
    return new AddPassengerNetController(serviceProvider, headerHelper);
  }
}
