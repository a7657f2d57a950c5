/*
 * Builds HotelDealsCardMapper objects for dependency injection from two providers, one for
 * AccommodationCardPricingMapper and one for GetLocalizablesInteractor. The constructor only
 * stores the providers. get() asks each provider for a value and passes both to newInstance, which
 * calls the mapper's constructor.
 */
package com.caltarix.accommodation.widget.presentation.hoteldeals.card;

import com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.mapper.AccommodationCardPricingMapper;
import com.caltarix.localizables.GetLocalizablesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelDealsCardMapper_Factory implements Factory<HotelDealsCardMapper> {
  private final Provider<AccommodationCardPricingMapper> accommodationCardPricingMapperProvider;

  private final Provider<GetLocalizablesInteractor> localizablesInteractorProvider;

  public HotelDealsCardMapper_Factory(
      Provider<AccommodationCardPricingMapper> accommodationCardPricingMapperProvider,
      Provider<GetLocalizablesInteractor> localizablesInteractorProvider) {
    this.accommodationCardPricingMapperProvider = accommodationCardPricingMapperProvider;
    this.localizablesInteractorProvider = localizablesInteractorProvider;
  }

  @Override
  public HotelDealsCardMapper get() {
    // Both providers are queried on every call, left to right, and a new mapper is built each
    // time, so any sharing depends on what the providers return.
    return newInstance(accommodationCardPricingMapperProvider.get(), localizablesInteractorProvider.get());
  }

  public static HotelDealsCardMapper_Factory create(
      Provider<AccommodationCardPricingMapper> accommodationCardPricingMapperProvider,
      Provider<GetLocalizablesInteractor> localizablesInteractorProvider) {
    return new HotelDealsCardMapper_Factory(accommodationCardPricingMapperProvider, localizablesInteractorProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the mapper without a
   * factory or providers.
   */
  public static HotelDealsCardMapper newInstance(
      AccommodationCardPricingMapper accommodationCardPricingMapper,
      GetLocalizablesInteractor localizablesInteractor) {
    return new HotelDealsCardMapper(accommodationCardPricingMapper, localizablesInteractor);
  }
}
