/*
 * Builds AncillariesNetController objects for Dagger from a ServiceProvider and a
 * HeaderHelperInterface. Both Providers are stored at construction and only read in get(), which
 * resolves them and hands the values to newInstance(); every get() therefore returns a distinct
 * controller.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AncillariesNetController_Factory implements Factory<AncillariesNetController> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  public AncillariesNetController_Factory(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
  }

  @Override
  public AncillariesNetController get() {
    // serviceProvider.get() runs before headerHelperProvider.get(), as Java evaluates arguments
    // left to right.
    return newInstance(serviceProvider.get(), headerHelperProvider.get());
  }

  public static AncillariesNetController_Factory create(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    // Allocates a new factory on each call, unlike the holder-based create() of the mapper
    // factories.
    return new AncillariesNetController_Factory(serviceProvider, headerHelperProvider);
  }

  public static AncillariesNetController newInstance(
      ServiceProvider serviceProvider, HeaderHelperInterface headerHelper) {
    return new AncillariesNetController(serviceProvider, headerHelper);
  }
}
