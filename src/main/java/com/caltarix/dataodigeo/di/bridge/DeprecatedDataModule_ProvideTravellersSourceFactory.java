/*
 * Supplies the String-keyed sources of Traveller lists by calling
 * DeprecatedDataModule.provideTravellersSource with a preferences controller and a Gson instance
 * drawn from providers. The constructor and create() store the module and both providers. get()
 * resolves them and forwards the values to the static provideTravellersSource, which calls the
 * module and throws if the result is null.
 */
package com.caltarix.dataodigeo.di.bridge;

import com.google.gson.Gson;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.entities.bookingflow.Traveller;
import com.caltarix.domain.entities.repositories.Result;
import com.caltarix.domain.repositories.legacy.repositories.Source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DeprecatedDataModule_ProvideTravellersSourceFactory implements Factory<List<Source<String, Result<List<Traveller>>>>> {
  private final DeprecatedDataModule module;

  private final Provider<PreferencesControllerInterface> preferencesControllerProvider;

  private final Provider<Gson> gsonProvider;

  public DeprecatedDataModule_ProvideTravellersSourceFactory(DeprecatedDataModule module,
      Provider<PreferencesControllerInterface> preferencesControllerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesControllerProvider = preferencesControllerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public List<Source<String, Result<List<Traveller>>>> get() {
    // Both providers are queried on every call, preferences controller first, and the module
    // method runs again each time.
    return provideTravellersSource(module, preferencesControllerProvider.get(), gsonProvider.get());
  }

  public static DeprecatedDataModule_ProvideTravellersSourceFactory create(
      DeprecatedDataModule module,
      Provider<PreferencesControllerInterface> preferencesControllerProvider,
      Provider<Gson> gsonProvider) {
    return new DeprecatedDataModule_ProvideTravellersSourceFactory(module, preferencesControllerProvider, gsonProvider);
  }

  public static List<Source<String, Result<List<Traveller>>>> provideTravellersSource(
      DeprecatedDataModule instance, PreferencesControllerInterface preferencesController,
      Gson gson) {
    // A null return from the module becomes a NullPointerException here, so callers can rely on a
    // non-null list.
    return Preconditions.checkNotNullFromProvides(instance.provideTravellersSource(preferencesController, gson));
  }
}
