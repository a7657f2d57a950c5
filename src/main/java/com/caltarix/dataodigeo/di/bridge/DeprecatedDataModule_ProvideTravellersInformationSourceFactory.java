/*
 * Supplies the String-keyed sources of traveller required-fields lists by calling
 * DeprecatedDataModule.provideTravellersInformationSource with a preferences controller and a Gson
 * instance taken from providers. The constructor and create() store the module and both providers.
 * get() resolves the providers and hands the values to the static
 * provideTravellersInformationSource, which calls the module and throws if it returns null.
 */
package com.caltarix.dataodigeo.di.bridge;

import com.google.gson.Gson;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;
import com.caltarix.domain.entities.repositories.Result;
import com.caltarix.domain.repositories.legacy.repositories.Source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DeprecatedDataModule_ProvideTravellersInformationSourceFactory implements Factory<List<Source<String, Result<List<TravellerRequiredFields>>>>> {
  private final DeprecatedDataModule module;

  private final Provider<PreferencesControllerInterface> preferencesControllerProvider;

  private final Provider<Gson> gsonProvider;

  public DeprecatedDataModule_ProvideTravellersInformationSourceFactory(
      DeprecatedDataModule module,
      Provider<PreferencesControllerInterface> preferencesControllerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesControllerProvider = preferencesControllerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public List<Source<String, Result<List<TravellerRequiredFields>>>> get() {
    // Java evaluates arguments left to right, so the preferences controller is obtained before the
    // Gson instance. Both are fetched anew on every get(), with no caching in this class.
    return provideTravellersInformationSource(module, preferencesControllerProvider.get(), gsonProvider.get());
  }

  public static DeprecatedDataModule_ProvideTravellersInformationSourceFactory create(
      DeprecatedDataModule module,
      Provider<PreferencesControllerInterface> preferencesControllerProvider,
      Provider<Gson> gsonProvider) {
    return new DeprecatedDataModule_ProvideTravellersInformationSourceFactory(module, preferencesControllerProvider, gsonProvider);
  }

  public static List<Source<String, Result<List<TravellerRequiredFields>>>> provideTravellersInformationSource(
      DeprecatedDataModule instance, PreferencesControllerInterface preferencesController,
      Gson gson) {
    // A null list from the module surfaces here as a NullPointerException instead of reaching the
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideTravellersInformationSource(preferencesController, gson));
  }
}
