/*
 * Builds PaypalStandaloneWidgetMapper from access to localized strings, the app Configuration and
 * the current Market, each taken from its provider when get() runs. The providers are read on each
 * call rather than at construction. As a result, a mapper made later sees whatever Configuration
 * and Market the providers return at that moment.
 */
package com.caltarix.implementation.widgets.paypalstandalone.presentation;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaypalStandaloneWidgetMapper_Factory implements Factory<PaypalStandaloneWidgetMapper> {
  private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Market> marketProvider;

  public PaypalStandaloneWidgetMapper_Factory(
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<Configuration> configurationProvider, Provider<Market> marketProvider) {
    this.localizablesInterfaceProvider = localizablesInterfaceProvider;
    this.configurationProvider = configurationProvider;
    this.marketProvider = marketProvider;
  }

  @Override
  public PaypalStandaloneWidgetMapper get() {
    // Values are passed in the constructor's order: localizables, then configuration, then market.
    return newInstance(localizablesInterfaceProvider.get(), configurationProvider.get(), marketProvider.get());
  }

  public static PaypalStandaloneWidgetMapper_Factory create(
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider,
      Provider<Configuration> configurationProvider, Provider<Market> marketProvider) {
    return new PaypalStandaloneWidgetMapper_Factory(localizablesInterfaceProvider, configurationProvider, marketProvider);
  }

  /**
   * Takes the three values directly, so a mapper can be built without the dependency graph, for
   * example with fixed Configuration and Market objects.
   */
  public static PaypalStandaloneWidgetMapper newInstance(
      GetLocalizablesInterface localizablesInterface, Configuration configuration, Market market) {
    return new PaypalStandaloneWidgetMapper(localizablesInterface, configuration, market);
  }
}
