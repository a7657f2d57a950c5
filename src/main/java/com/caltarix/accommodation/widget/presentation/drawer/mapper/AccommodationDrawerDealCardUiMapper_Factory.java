/*
 * Builds AccommodationDrawerDealCardUiMapper instances for Dagger from two providers: a pricing
 * mapper and a localizables source. On every call, get() pulls one value from each provider and
 * passes them to newInstance. Each call therefore yields a new mapper, though the providers may
 * still hand back shared dependencies. create() only wraps the providers; nothing is fetched until
 * get() runs.
 */
package com.caltarix.accommodation.widget.presentation.drawer.mapper;

import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.mapper.AccommodationCardPricingMapper;
import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationDrawerDealCardUiMapper_Factory implements Factory<AccommodationDrawerDealCardUiMapper> {
  private final Provider<AccommodationCardPricingMapper> accommodationCardPricingMapperProvider;

  private final Provider<GetLocalizablesInterface> localizablesProvider;

  public AccommodationDrawerDealCardUiMapper_Factory(
      Provider<AccommodationCardPricingMapper> accommodationCardPricingMapperProvider,
      Provider<GetLocalizablesInterface> localizablesProvider) {
    this.accommodationCardPricingMapperProvider = accommodationCardPricingMapperProvider;
    this.localizablesProvider = localizablesProvider;
  }

  @Override
  public AccommodationDrawerDealCardUiMapper get() {
    // The provider order here must match the mapper constructor's parameter order: the pricing
    // mapper first, localizables second.
    return newInstance(accommodationCardPricingMapperProvider.get(), localizablesProvider.get());
  }

  public static AccommodationDrawerDealCardUiMapper_Factory create(
      Provider<AccommodationCardPricingMapper> accommodationCardPricingMapperProvider,
      Provider<GetLocalizablesInterface> localizablesProvider) {
    return new AccommodationDrawerDealCardUiMapper_Factory(accommodationCardPricingMapperProvider, localizablesProvider);
  }

  public static AccommodationDrawerDealCardUiMapper newInstance(
      AccommodationCardPricingMapper accommodationCardPricingMapper,
      GetLocalizablesInterface localizables) {
    return new AccommodationDrawerDealCardUiMapper(accommodationCardPricingMapper, localizables);
  }
}
