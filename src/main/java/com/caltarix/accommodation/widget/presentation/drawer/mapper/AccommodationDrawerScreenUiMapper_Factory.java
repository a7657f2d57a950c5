/*
 * Creates AccommodationDrawerScreenUiMapper for Dagger from providers of the header mapper, the
 * deal card mapper and localizables. get() resolves each provider and passes the three values, in
 * that order, to newInstance, which invokes the constructor. The screen mapper thus depends on the
 * two drawer mappers whose factories sit beside this one. No instance is cached; each get() builds
 * a new screen mapper.
 */
package com.caltarix.accommodation.widget.presentation.drawer.mapper;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationDrawerScreenUiMapper_Factory implements Factory<AccommodationDrawerScreenUiMapper> {
  private final Provider<AccommodationDrawerHeaderUiMapper> headerMapperProvider;

  private final Provider<AccommodationDrawerDealCardUiMapper> dealCardMapperProvider;

  private final Provider<GetLocalizablesInterface> localizablesProvider;

  public AccommodationDrawerScreenUiMapper_Factory(
      Provider<AccommodationDrawerHeaderUiMapper> headerMapperProvider,
      Provider<AccommodationDrawerDealCardUiMapper> dealCardMapperProvider,
      Provider<GetLocalizablesInterface> localizablesProvider) {
    this.headerMapperProvider = headerMapperProvider;
    this.dealCardMapperProvider = dealCardMapperProvider;
    this.localizablesProvider = localizablesProvider;
  }

  @Override
  public AccommodationDrawerScreenUiMapper get() {
    // A new dependency on the screen mapper's constructor needs a provider field, constructor
    // parameter, create() parameter and newInstance parameter. All four must be added together, in
    // the same order.
    return newInstance(headerMapperProvider.get(), dealCardMapperProvider.get(), localizablesProvider.get());
  }

  public static AccommodationDrawerScreenUiMapper_Factory create(
      Provider<AccommodationDrawerHeaderUiMapper> headerMapperProvider,
      Provider<AccommodationDrawerDealCardUiMapper> dealCardMapperProvider,
      Provider<GetLocalizablesInterface> localizablesProvider) {
    return new AccommodationDrawerScreenUiMapper_Factory(headerMapperProvider, dealCardMapperProvider, localizablesProvider);
  }

  public static AccommodationDrawerScreenUiMapper newInstance(
      AccommodationDrawerHeaderUiMapper headerMapper,
      AccommodationDrawerDealCardUiMapper dealCardMapper, GetLocalizablesInterface localizables) {
    return new AccommodationDrawerScreenUiMapper(headerMapper, dealCardMapper, localizables);
  }
}
