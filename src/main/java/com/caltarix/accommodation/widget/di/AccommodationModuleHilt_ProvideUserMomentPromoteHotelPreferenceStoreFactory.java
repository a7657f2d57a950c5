/*
 * Exposes the module's Store of String-to-Long maps to Dagger. get resolves the Gson and
 * PreferencesController providers and passes them, with the module, to the static provide method.
 * That method delegates to the module's provideUserMomentPromoteHotelPreferenceStore and refuses a
 * null result.
 */
package com.caltarix.accommodation.widget.di;

import com.google.gson.Gson;
import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.core.storage.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AccommodationModuleHilt_ProvideUserMomentPromoteHotelPreferenceStoreFactory implements Factory<Store<Map<String, Long>>> {
  private final AccommodationModuleHilt module;

  private final Provider<Gson> gsonProvider;

  private final Provider<PreferencesController> preferencesControllerProvider;

  public AccommodationModuleHilt_ProvideUserMomentPromoteHotelPreferenceStoreFactory(
      AccommodationModuleHilt module, Provider<Gson> gsonProvider,
      Provider<PreferencesController> preferencesControllerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.preferencesControllerProvider = preferencesControllerProvider;
  }

  @Override
  public Store<Map<String, Long>> get() {
    // Gson and the controller are fetched anew on every get call, so any sharing of them comes
    // from how their providers are scoped.
    return provideUserMomentPromoteHotelPreferenceStore(module, gsonProvider.get(), preferencesControllerProvider.get());
  }

  public static AccommodationModuleHilt_ProvideUserMomentPromoteHotelPreferenceStoreFactory create(
      AccommodationModuleHilt module, Provider<Gson> gsonProvider,
      Provider<PreferencesController> preferencesControllerProvider) {
    return new AccommodationModuleHilt_ProvideUserMomentPromoteHotelPreferenceStoreFactory(module, gsonProvider, preferencesControllerProvider);
  }

  public static Store<Map<String, Long>> provideUserMomentPromoteHotelPreferenceStore(
      AccommodationModuleHilt instance, Gson gson, PreferencesController preferencesController) {
    // A null Store from the module makes checkNotNullFromProvides throw a NullPointerException, so
    // the failure surfaces at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMomentPromoteHotelPreferenceStore(gson, preferencesController));
  }
}
