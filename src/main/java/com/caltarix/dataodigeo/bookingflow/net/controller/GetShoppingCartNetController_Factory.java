/*
 * Builds GetShoppingCartNetController objects for Dagger from a single ServiceProvider dependency;
 * get() resolves the stored Provider at call time and passes the result to newInstance().
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.data.net.provider.ServiceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShoppingCartNetController_Factory implements Factory<GetShoppingCartNetController> {
  private final Provider<ServiceProvider> serviceProvider;

  /**
   * Takes no header helper, unlike the other controller factories shown here.
   */
  public GetShoppingCartNetController_Factory(Provider<ServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetShoppingCartNetController get() {
    return newInstance(serviceProvider.get());
  }

  public static GetShoppingCartNetController_Factory create(
      Provider<ServiceProvider> serviceProvider) {
    return new GetShoppingCartNetController_Factory(serviceProvider);
  }

  public static GetShoppingCartNetController newInstance(ServiceProvider serviceProvider) {
    // Each call constructs a separate controller.
    return new GetShoppingCartNetController(serviceProvider);
  }
}
