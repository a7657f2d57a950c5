/*
 * Supplies PrimePaypalStandaloneHomeBannerConfigurationProvider instances built from localized
 * texts, a page typed on String and the app Configuration, each taken from its own provider. The
 * providers are stored at construction and resolved only inside get. get passes the three values
 * in a fixed order to newInstance and so to the constructor. The interactor factory above takes a
 * provider of this same type as one of its inputs.
 */
package com.caltarix.prime.postbooking.subscription.implementation.standalonewidget.homebanner;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.navigation.Page;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimePaypalStandaloneHomeBannerConfigurationProvider_Factory implements Factory<PrimePaypalStandaloneHomeBannerConfigurationProvider> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<Page<String>> webViewProvider;

  private final Provider<Configuration> configurationProvider;

  public PrimePaypalStandaloneHomeBannerConfigurationProvider_Factory(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<Page<String>> webViewProvider, Provider<Configuration> configurationProvider) {
    this.localizablesProvider = localizablesProvider;
    this.webViewProvider = webViewProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PrimePaypalStandaloneHomeBannerConfigurationProvider get() {
    // Providers are read in the order localizables, page, configuration, and a new configuration
    // provider object is created on every call.
    return newInstance(localizablesProvider.get(), webViewProvider.get(), configurationProvider.get());
  }

  public static PrimePaypalStandaloneHomeBannerConfigurationProvider_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<Page<String>> webViewProvider, Provider<Configuration> configurationProvider) {
    return new PrimePaypalStandaloneHomeBannerConfigurationProvider_Factory(localizablesProvider, webViewProvider, configurationProvider);
  }

  public static PrimePaypalStandaloneHomeBannerConfigurationProvider newInstance(
      GetLocalizablesInterface localizables, Page<String> webViewPage,
      Configuration configuration) {
    return new PrimePaypalStandaloneHomeBannerConfigurationProvider(localizables, webViewPage, configuration);
  }
}
