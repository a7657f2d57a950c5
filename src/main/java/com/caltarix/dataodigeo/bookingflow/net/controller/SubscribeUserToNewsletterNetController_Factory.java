/*
 * Builds SubscribeUserToNewsletterNetController objects for Dagger from a ServiceProvider and a
 * HeaderHelperInterface. create() wraps the two Providers in a new factory, get() resolves them at
 * call time, and newInstance() does the construction, so one factory can yield many separate
 * controllers.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeUserToNewsletterNetController_Factory implements Factory<SubscribeUserToNewsletterNetController> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  /**
   * Keeps the Providers unresolved; a Provider passed as null here would only fail once get() is
   * called.
   */
  public SubscribeUserToNewsletterNetController_Factory(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
  }

  @Override
  public SubscribeUserToNewsletterNetController get() {
    return newInstance(serviceProvider.get(), headerHelperProvider.get());
  }

  public static SubscribeUserToNewsletterNetController_Factory create(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    return new SubscribeUserToNewsletterNetController_Factory(serviceProvider, headerHelperProvider);
  }

  public static SubscribeUserToNewsletterNetController newInstance(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    // Constructor order is service provider, then header helper.
    return new SubscribeUserToNewsletterNetController(serviceProvider, headerHelper);
  }
}
