/*
 * Builds AddProductsNetController objects for Dagger from three dependencies: a ServiceProvider, a
 * HeaderHelperInterface and a ShoppingCartMapper. create() wraps the three Providers in a new
 * factory, and each get() asks every Provider for its current value, in that order, before
 * constructing a new controller through newInstance().
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.data.bookingflow.model.response.mapper.ShoppingCartMapper;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductsNetController_Factory implements Factory<AddProductsNetController> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  /**
   * Unlike the two-argument controller factories here, this one also carries a ShoppingCartMapper
   * Provider, which get() resolves on every call.
   */
  private final Provider<ShoppingCartMapper> shoppingCartMapperProvider;

  public AddProductsNetController_Factory(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider,
      Provider<ShoppingCartMapper> shoppingCartMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
    this.shoppingCartMapperProvider = shoppingCartMapperProvider;
  }

  @Override
  public AddProductsNetController get() {
    // Calls all three Providers before construction; if one throws, no controller is built and the
    // exception reaches the caller.
    return newInstance(
        serviceProvider.get(), headerHelperProvider.get(), shoppingCartMapperProvider.get());
  }

  public static AddProductsNetController_Factory create(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider,
      Provider<ShoppingCartMapper> shoppingCartMapperProvider) {
    return new AddProductsNetController_Factory(
        serviceProvider, headerHelperProvider, shoppingCartMapperProvider);
  }

  public static AddProductsNetController newInstance(
      ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper,
      ShoppingCartMapper shoppingCartMapper) {
    return new AddProductsNetController(serviceProvider, headerHelper, shoppingCartMapper);
  }
}
