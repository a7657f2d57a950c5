/*
 * Builds HotelDealsFallbackMapper instances for Dagger by pairing a localizables source with a
 * save-amount interactor. The factory keeps one Provider per constructor argument. get() asks each
 * provider for a value and hands both to newInstance(), which calls the mapper constructor
 * directly.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.fallback;

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelDealsFallbackMapper_Factory implements Factory<HotelDealsFallbackMapper> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<GetAccommodationSaveAmountInteractor> getAccommodationSaveAmountInteractorProvider;

  public HotelDealsFallbackMapper_Factory(Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<GetAccommodationSaveAmountInteractor> getAccommodationSaveAmountInteractorProvider) {
    this.localizablesProvider = localizablesProvider;
    this.getAccommodationSaveAmountInteractorProvider = getAccommodationSaveAmountInteractorProvider;
  }

  @Override
  public HotelDealsFallbackMapper get() {
    // Both providers are queried on every call, so whether mappers share dependencies depends on
    // how those providers are scoped. Arguments go in constructor order, localizables first.
    return newInstance(localizablesProvider.get(), getAccommodationSaveAmountInteractorProvider.get());
  }

  public static HotelDealsFallbackMapper_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<GetAccommodationSaveAmountInteractor> getAccommodationSaveAmountInteractorProvider) {
    return new HotelDealsFallbackMapper_Factory(localizablesProvider, getAccommodationSaveAmountInteractorProvider);
  }

  /**
   * This static path skips the providers, so a caller that already holds both dependencies can
   * build the mapper without a factory.
   */
  public static HotelDealsFallbackMapper newInstance(GetLocalizablesInterface localizables,
      GetAccommodationSaveAmountInteractor getAccommodationSaveAmountInteractor) {
    return new HotelDealsFallbackMapper(localizables, getAccommodationSaveAmountInteractor);
  }
}
