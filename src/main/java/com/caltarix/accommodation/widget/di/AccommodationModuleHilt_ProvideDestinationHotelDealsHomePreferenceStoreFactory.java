/*
 * Exposes the module's Store of DestinationHotelDealCacheEntry to Dagger. The factory keeps the
 * module together with providers for Gson and PreferencesController. get resolves both providers
 * and forwards them, with the module, to the static provide method. That method calls the module's
 * own method and rejects a null result.
 */
package com.caltarix.accommodation.widget.di;

import com.google.gson.Gson;
import com.caltarix.accommodation.widget.data.hoteldeals.model.DestinationHotelDealCacheEntry;
import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.core.storage.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccommodationModuleHilt_ProvideDestinationHotelDealsHomePreferenceStoreFactory implements Factory<Store<DestinationHotelDealCacheEntry>> {
  private final AccommodationModuleHilt module;

  private final Provider<Gson> gsonProvider;

  private final Provider<PreferencesController> preferencesControllerProvider;

  public AccommodationModuleHilt_ProvideDestinationHotelDealsHomePreferenceStoreFactory(
      AccommodationModuleHilt module, Provider<Gson> gsonProvider,
      Provider<PreferencesController> preferencesControllerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.preferencesControllerProvider = preferencesControllerProvider;
  }

  @Override
  public Store<DestinationHotelDealCacheEntry> get() {
    // Both providers are resolved again on each get call, so whether the same Gson and controller
    // are reused depends on their own scoping.
    return provideDestinationHotelDealsHomePreferenceStore(module, gsonProvider.get(), preferencesControllerProvider.get());
  }

  public static AccommodationModuleHilt_ProvideDestinationHotelDealsHomePreferenceStoreFactory create(
      AccommodationModuleHilt module, Provider<Gson> gsonProvider,
      Provider<PreferencesController> preferencesControllerProvider) {
    return new AccommodationModuleHilt_ProvideDestinationHotelDealsHomePreferenceStoreFactory(module, gsonProvider, preferencesControllerProvider);
  }

  public static Store<DestinationHotelDealCacheEntry> provideDestinationHotelDealsHomePreferenceStore(
      AccommodationModuleHilt instance, Gson gson, PreferencesController preferencesController) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing Store fails here instead of at its consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDestinationHotelDealsHomePreferenceStore(gson, preferencesController));
  }
}
