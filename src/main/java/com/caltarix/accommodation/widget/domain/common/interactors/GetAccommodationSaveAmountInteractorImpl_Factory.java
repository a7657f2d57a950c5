/*
 * Constructs GetAccommodationSaveAmountInteractorImpl for Dagger from a GetLocalizablesInterface
 * and a ConfigurationInjector. get resolves both providers and passes them to newInstance, which
 * calls the constructor, so each get yields a new interactor. create only wraps the two providers.
 */
package com.caltarix.accommodation.widget.domain.common.interactors;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.di.ConfigurationInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccommodationSaveAmountInteractorImpl_Factory implements Factory<GetAccommodationSaveAmountInteractorImpl> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<ConfigurationInjector> configurationInjectorProvider;

  public GetAccommodationSaveAmountInteractorImpl_Factory(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<ConfigurationInjector> configurationInjectorProvider) {
    this.localizablesProvider = localizablesProvider;
    this.configurationInjectorProvider = configurationInjectorProvider;
  }

  @Override
  public GetAccommodationSaveAmountInteractorImpl get() {
    // Both providers are resolved on each call, so whether the dependencies are fresh or shared
    // depends on how those providers are scoped.
    return newInstance(localizablesProvider.get(), configurationInjectorProvider.get());
  }

  public static GetAccommodationSaveAmountInteractorImpl_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<ConfigurationInjector> configurationInjectorProvider) {
    return new GetAccommodationSaveAmountInteractorImpl_Factory(localizablesProvider, configurationInjectorProvider);
  }

  public static GetAccommodationSaveAmountInteractorImpl newInstance(
      GetLocalizablesInterface localizables, ConfigurationInjector configurationInjector) {
    // Builds the interactor directly from dependencies that are already resolved, bypassing the
    // providers.
    return new GetAccommodationSaveAmountInteractorImpl(localizables, configurationInjector);
  }
}
