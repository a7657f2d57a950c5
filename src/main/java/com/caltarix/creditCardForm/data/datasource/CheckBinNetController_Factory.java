/*
 * Supplies CheckBinNetController objects to Dagger, built from a ServiceProvider and a
 * HeaderHelperInterface. get() resolves both providers and passes them to newInstance, producing a
 * new controller on each call, while create() just stores the providers.
 */
package com.caltarix.creditCardForm.data.datasource;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckBinNetController_Factory implements Factory<CheckBinNetController> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  public CheckBinNetController_Factory(Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
  }

  @Override
  public CheckBinNetController get() {
    return newInstance(serviceProvider.get(), headerHelperProvider.get());
  }

  public static CheckBinNetController_Factory create(Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    return new CheckBinNetController_Factory(serviceProvider, headerHelperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both objects. The header helper is taken
   * as its interface type, so any implementation can be passed.
   */
  public static CheckBinNetController newInstance(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    return new CheckBinNetController(serviceProvider, headerHelper);
  }
}
