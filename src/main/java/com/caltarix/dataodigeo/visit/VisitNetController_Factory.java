/*
 * Builds VisitNetController objects for Dagger from two providers, one for ServiceProvider and one
 * for HeaderHelperInterface. create() wraps the providers in a factory, and get() resolves both
 * and hands them to newInstance. Only newInstance calls the constructor, so callers that already
 * hold both objects can skip the providers.
 */
package com.caltarix.dataodigeo.visit;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitNetController_Factory implements Factory<VisitNetController> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  public VisitNetController_Factory(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
  }

  @Override
  public VisitNetController get() {
    // Java evaluates arguments left to right, so the service provider is asked first. If it
    // throws, the header helper is never requested and no controller is built.
    return newInstance(serviceProvider.get(), headerHelperProvider.get());
  }

  public static VisitNetController_Factory create(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    return new VisitNetController_Factory(serviceProvider, headerHelperProvider);
  }

  public static VisitNetController newInstance(
      ServiceProvider serviceProvider, HeaderHelperInterface headerHelper) {
    return new VisitNetController(serviceProvider, headerHelper);
  }
}
