/*
 * Supplies VisitUserNetControllerImpl instances to Dagger from a ServiceProvider and a
 * HeaderHelperInterface. get resolves the two stored providers in field order and passes the
 * results to newInstance, which calls the controller constructor; create builds the factory itself
 * without resolving anything.
 */
package com.caltarix.dataodigeo.net.controllers;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitUserNetControllerImpl_Factory implements Factory<VisitUserNetControllerImpl> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  public VisitUserNetControllerImpl_Factory(Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
  }

  /**
   * Returns a new controller every time; an exception thrown by either provider leaves this call
   * before any controller exists.
   */
  @Override
  public VisitUserNetControllerImpl get() {
    return newInstance(serviceProvider.get(), headerHelperProvider.get());
  }

  public static VisitUserNetControllerImpl_Factory create(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    return new VisitUserNetControllerImpl_Factory(serviceProvider, headerHelperProvider);
  }

  public static VisitUserNetControllerImpl newInstance(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    return new VisitUserNetControllerImpl(serviceProvider, headerHelper);
  }
}
