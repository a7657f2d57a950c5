/*
 * Builds GetPrimePaypalStandaloneHomeBannerConfigurationInteractor objects for Dagger's object
 * graph from two providers: one for the PayPal eligibility interactor and one for the home banner
 * configuration provider. The constructor and create only store the providers, and nothing is
 * resolved until get runs. get pulls one value from each provider and hands both to newInstance,
 * which calls the interactor's constructor.
 */
package com.caltarix.prime.postbooking.subscription.implementation.standalonewidget.homebanner;

import com.caltarix.api.widgets.paypalstandalone.interactors.GetPaypalEligibilityInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrimePaypalStandaloneHomeBannerConfigurationInteractor_Factory implements Factory<GetPrimePaypalStandaloneHomeBannerConfigurationInteractor> {
  private final Provider<GetPaypalEligibilityInfoInteractor> getPaypalEligibilityInfoInteractorProvider;

  private final Provider<PrimePaypalStandaloneHomeBannerConfigurationProvider> configurationProvider;

  public GetPrimePaypalStandaloneHomeBannerConfigurationInteractor_Factory(
      Provider<GetPaypalEligibilityInfoInteractor> getPaypalEligibilityInfoInteractorProvider,
      Provider<PrimePaypalStandaloneHomeBannerConfigurationProvider> configurationProvider) {
    this.getPaypalEligibilityInfoInteractorProvider = getPaypalEligibilityInfoInteractorProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public GetPrimePaypalStandaloneHomeBannerConfigurationInteractor get() {
    // Each call resolves both providers again and builds a new interactor with new. Whether the
    // two dependencies are shared across calls depends on how their providers are bound.
    return newInstance(getPaypalEligibilityInfoInteractorProvider.get(), configurationProvider.get());
  }

  public static GetPrimePaypalStandaloneHomeBannerConfigurationInteractor_Factory create(
      Provider<GetPaypalEligibilityInfoInteractor> getPaypalEligibilityInfoInteractorProvider,
      Provider<PrimePaypalStandaloneHomeBannerConfigurationProvider> configurationProvider) {
    return new GetPrimePaypalStandaloneHomeBannerConfigurationInteractor_Factory(getPaypalEligibilityInfoInteractorProvider, configurationProvider);
  }

  /**
   * Being static, newInstance lets a caller that already holds both dependencies build the
   * interactor without providers. The argument order must match the interactor's constructor.
   */
  public static GetPrimePaypalStandaloneHomeBannerConfigurationInteractor newInstance(
      GetPaypalEligibilityInfoInteractor getPaypalEligibilityInfoInteractor,
      PrimePaypalStandaloneHomeBannerConfigurationProvider configurationProvider) {
    return new GetPrimePaypalStandaloneHomeBannerConfigurationInteractor(getPaypalEligibilityInfoInteractor, configurationProvider);
  }
}
