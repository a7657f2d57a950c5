/*
 * Supplies CheckVersionNetControllerImpl instances to Dagger from a ServiceProvider and a
 * HeaderHelperInterface. get resolves both stored providers and hands the values to newInstance,
 * which alone calls the controller constructor. create is a static alternative to the constructor
 * that likewise only stores the providers.
 */
package com.caltarix.dataodigeo.net.controllers;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckVersionNetControllerImpl_Factory implements Factory<CheckVersionNetControllerImpl> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  public CheckVersionNetControllerImpl_Factory(Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
  }

  /**
   * Nothing is cached at this level: two calls produce two controllers, which share dependencies
   * only if the providers return the same objects.
   */
  @Override
  public CheckVersionNetControllerImpl get() {
    return newInstance(serviceProvider.get(), headerHelperProvider.get());
  }

  public static CheckVersionNetControllerImpl_Factory create(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    return new CheckVersionNetControllerImpl_Factory(serviceProvider, headerHelperProvider);
  }

  public static CheckVersionNetControllerImpl newInstance(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    return new CheckVersionNetControllerImpl(serviceProvider, headerHelper);
  }
}
