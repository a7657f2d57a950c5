/*
 * Constructs AccommodationRecentSearchMapper for Dagger from its single dependency, a
 * GetLocalizablesInterface. create() wraps the provider, and get() resolves it on each call and
 * forwards to newInstance(), which calls the constructor.
 */
package com.caltarix.accommodation.widget.presentation.recentsearch.mapper;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationRecentSearchMapper_Factory implements Factory<AccommodationRecentSearchMapper> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  public AccommodationRecentSearchMapper_Factory(
      Provider<GetLocalizablesInterface> localizablesProvider) {
    this.localizablesProvider = localizablesProvider;
  }

  @Override
  public AccommodationRecentSearchMapper get() {
    // Each call yields a new mapper around whatever localizables instance the provider returns at
    // that moment.
    return newInstance(localizablesProvider.get());
  }

  public static AccommodationRecentSearchMapper_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider) {
    return new AccommodationRecentSearchMapper_Factory(localizablesProvider);
  }

  public static AccommodationRecentSearchMapper newInstance(GetLocalizablesInterface localizables) {
    return new AccommodationRecentSearchMapper(localizables);
  }
}
