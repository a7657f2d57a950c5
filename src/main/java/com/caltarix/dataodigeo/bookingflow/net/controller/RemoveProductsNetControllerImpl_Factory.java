/*
 * Builds RemoveProductsNetControllerImpl objects for Dagger from a ServiceProvider, a
 * HeaderHelperInterface and a ShoppingCartMapper. It has the same shape as the add-products
 * factory: create() stores three Providers, get() resolves each of them on every call, and
 * newInstance() passes the values straight to the constructor, so each get() yields a new object.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.data.bookingflow.model.response.mapper.ShoppingCartMapper;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveProductsNetControllerImpl_Factory implements Factory<RemoveProductsNetControllerImpl> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  /**
   * Resolved lazily in get(), so no mapper is requested when the factory is created.
   */
  private final Provider<ShoppingCartMapper> shoppingCartMapperProvider;

  public RemoveProductsNetControllerImpl_Factory(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider,
      Provider<ShoppingCartMapper> shoppingCartMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
    this.shoppingCartMapperProvider = shoppingCartMapperProvider;
  }

  @Override
  public RemoveProductsNetControllerImpl get() {
    return newInstance(serviceProvider.get(), headerHelperProvider.get(), shoppingCartMapperProvider.get());
  }

  public static RemoveProductsNetControllerImpl_Factory create(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider,
      Provider<ShoppingCartMapper> shoppingCartMapperProvider) {
    return new RemoveProductsNetControllerImpl_Factory(serviceProvider, headerHelperProvider, shoppingCartMapperProvider);
  }

  /**
   * Static, so callers holding the three values directly can construct the controller without a
   * factory or Providers.
   */
  public static RemoveProductsNetControllerImpl newInstance(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper, ShoppingCartMapper shoppingCartMapper) {
    return new RemoveProductsNetControllerImpl(serviceProvider, headerHelper, shoppingCartMapper);
  }
}
