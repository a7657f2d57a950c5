/*
 * Supplies FlightSuggestionsNetController instances to a Dagger graph from a ServiceProvider and a
 * HeaderHelperInterface. Both providers are stored at construction and resolved only in get, which
 * hands the two values to newInstance. newInstance is the one path to the controller constructor,
 * and a caller that already holds the values can use it directly.
 */
package com.caltarix.dataodigeo.home.weekenddeals.net;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSuggestionsNetController_Factory implements Factory<FlightSuggestionsNetController> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  public FlightSuggestionsNetController_Factory(Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
  }

  /**
   * Every call yields a new controller whose two dependencies are whatever the providers return at
   * that moment.
   */
  @Override
  public FlightSuggestionsNetController get() {
    return newInstance(serviceProvider.get(), headerHelperProvider.get());
  }

  public static FlightSuggestionsNetController_Factory create(
      Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    return new FlightSuggestionsNetController_Factory(serviceProvider, headerHelperProvider);
  }

  public static FlightSuggestionsNetController newInstance(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    return new FlightSuggestionsNetController(serviceProvider, headerHelper);
  }
}
