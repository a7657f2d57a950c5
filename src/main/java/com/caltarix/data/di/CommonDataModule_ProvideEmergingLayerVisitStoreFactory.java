/*
 * Exposes a Store<Map<String, Double>> to Dagger, built by the module from a PreferencesController
 * and a Gson instance. get() resolves both and passes them to the static method, which delegates
 * to CommonDataModule.INSTANCE and throws NullPointerException on null. How the two inputs are
 * combined is decided in the module method, not here.
 */
package com.caltarix.data.di;

import com.google.gson.Gson;
import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.core.storage.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class CommonDataModule_ProvideEmergingLayerVisitStoreFactory implements Factory<Store<Map<String, Double>>> {
  private final Provider<PreferencesController> preferencesControllerProvider;

  private final Provider<Gson> gsonProvider;

  public CommonDataModule_ProvideEmergingLayerVisitStoreFactory(
      Provider<PreferencesController> preferencesControllerProvider, Provider<Gson> gsonProvider) {
    this.preferencesControllerProvider = preferencesControllerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Resolves the preferences controller before Gson and requests a new store from the module on
   * each call. Two consumers share one store only if the graph scopes this factory or the module
   * returns a shared object.
   */
  @Override
  public Store<Map<String, Double>> get() {
    return provideEmergingLayerVisitStore(preferencesControllerProvider.get(), gsonProvider.get());
  }

  public static CommonDataModule_ProvideEmergingLayerVisitStoreFactory create(
      Provider<PreferencesController> preferencesControllerProvider, Provider<Gson> gsonProvider) {
    return new CommonDataModule_ProvideEmergingLayerVisitStoreFactory(preferencesControllerProvider, gsonProvider);
  }

  public static Store<Map<String, Double>> provideEmergingLayerVisitStore(
      PreferencesController preferencesController, Gson gson) {
    return Preconditions.checkNotNullFromProvides(CommonDataModule.INSTANCE.provideEmergingLayerVisitStore(preferencesController, gson));
  }
}
