/*
 * Builds the Store of City returned by the module's provideManualLocationStore from a
 * PreferencesController and a Gson instance. get pulls both dependencies from their providers,
 * then the static provide method hands them to the module and rejects a null store.
 */
package com.caltarix.data.di;

import com.google.gson.Gson;
import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.core.storage.Store;
import com.caltarix.domain.entities.geo.City;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideManualLocationStoreFactory implements Factory<Store<City>> {
  private final Provider<PreferencesController> preferencesControllerProvider;

  private final Provider<Gson> gsonProvider;

  public CommonDataModule_ProvideManualLocationStoreFactory(
      Provider<PreferencesController> preferencesControllerProvider, Provider<Gson> gsonProvider) {
    this.preferencesControllerProvider = preferencesControllerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Store<City> get() {
    // Both providers are called on each get, the preferences controller first and then Gson,
    // matching the order of the module method's parameters.
    return provideManualLocationStore(preferencesControllerProvider.get(), gsonProvider.get());
  }

  public static CommonDataModule_ProvideManualLocationStoreFactory create(
      Provider<PreferencesController> preferencesControllerProvider, Provider<Gson> gsonProvider) {
    return new CommonDataModule_ProvideManualLocationStoreFactory(preferencesControllerProvider, gsonProvider);
  }

  public static Store<City> provideManualLocationStore(
      PreferencesController preferencesController, Gson gson) {
    // A null Store from the module raises NullPointerException here rather than later at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideManualLocationStore(preferencesController, gson));
  }
}
