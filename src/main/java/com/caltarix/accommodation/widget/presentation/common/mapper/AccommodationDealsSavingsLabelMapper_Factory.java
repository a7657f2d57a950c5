/*
 * Builds AccommodationDealsSavingsLabelMapper from a GetLocalizablesInterface and a Market.
 * create() stores the two providers, and get() resolves them afresh on each call. The results go
 * to newInstance, the single place that invokes the mapper's constructor.
 */
package com.caltarix.accommodation.widget.presentation.common.mapper;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.entities.Market;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationDealsSavingsLabelMapper_Factory implements Factory<AccommodationDealsSavingsLabelMapper> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  /**
   * The Market is read only when get() runs, so each mapper receives whatever Market this provider
   * returns at that moment.
   */
  private final Provider<Market> marketProvider;

  public AccommodationDealsSavingsLabelMapper_Factory(
      Provider<GetLocalizablesInterface> localizablesProvider, Provider<Market> marketProvider) {
    this.localizablesProvider = localizablesProvider;
    this.marketProvider = marketProvider;
  }

  @Override
  public AccommodationDealsSavingsLabelMapper get() {
    return newInstance(localizablesProvider.get(), marketProvider.get());
  }

  public static AccommodationDealsSavingsLabelMapper_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider, Provider<Market> marketProvider) {
    return new AccommodationDealsSavingsLabelMapper_Factory(localizablesProvider, marketProvider);
  }

  public static AccommodationDealsSavingsLabelMapper newInstance(
      GetLocalizablesInterface localizables, Market market) {
    return new AccommodationDealsSavingsLabelMapper(localizables, market);
  }
}
