/*
 * Builds AccommodationCardPricingMapper from three dependencies: an
 * AccommodationDealsSavingsLabelMapper, a GetLocalizablesInterface and a Configuration. get()
 * resolves each provider and forwards the results to newInstance, which calls the constructor.
 * create() only wraps the providers, and newInstance serves callers that already hold all three
 * objects. The savings label mapper arrives through a provider like the others, so this mapper is
 * composed on top of it.
 */
package com.caltarix.accommodation.widget.presentation.common.widgets.accommodationcard.mapper;

import com.caltarix.accommodation.widget.presentation.common.mapper.AccommodationDealsSavingsLabelMapper;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.entities.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationCardPricingMapper_Factory implements Factory<AccommodationCardPricingMapper> {
  /**
   * Resolved on every get(), so each pricing mapper gets whatever savings label mapper this
   * provider returns. If the provider is unscoped, that is a new one each time.
   */
  private final Provider<AccommodationDealsSavingsLabelMapper> savingsLabelMapperProvider;

  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<Configuration> configurationProvider;

  public AccommodationCardPricingMapper_Factory(
      Provider<AccommodationDealsSavingsLabelMapper> savingsLabelMapperProvider,
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<Configuration> configurationProvider) {
    this.savingsLabelMapperProvider = savingsLabelMapperProvider;
    this.localizablesProvider = localizablesProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AccommodationCardPricingMapper get() {
    // Providers are resolved left to right, in the constructor's parameter order: savings label
    // mapper, localizables, then configuration.
    return newInstance(savingsLabelMapperProvider.get(), localizablesProvider.get(), configurationProvider.get());
  }

  public static AccommodationCardPricingMapper_Factory create(
      Provider<AccommodationDealsSavingsLabelMapper> savingsLabelMapperProvider,
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<Configuration> configurationProvider) {
    return new AccommodationCardPricingMapper_Factory(savingsLabelMapperProvider, localizablesProvider, configurationProvider);
  }

  public static AccommodationCardPricingMapper newInstance(
      AccommodationDealsSavingsLabelMapper savingsLabelMapper, GetLocalizablesInterface localizables,
      Configuration configuration) {
    return new AccommodationCardPricingMapper(savingsLabelMapper, localizables, configuration);
  }
}
