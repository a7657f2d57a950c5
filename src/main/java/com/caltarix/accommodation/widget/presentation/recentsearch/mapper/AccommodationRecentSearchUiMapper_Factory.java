/*
 * Builds AccommodationRecentSearchUiMapper by combining an AccommodationRecentSearchMapper with a
 * GetAccommodationSaveAmountInteractor. The UI mapper it returns is the type
 * AccommodationRecentSearchViewModel_Factory asks for, so resolving a recent-search view model
 * goes view model, then UI mapper, then base mapper. Each get() resolves both providers and
 * constructs a fresh instance.
 */
package com.caltarix.accommodation.widget.presentation.recentsearch.mapper;

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationRecentSearchUiMapper_Factory implements Factory<AccommodationRecentSearchUiMapper> {
  private final Provider<AccommodationRecentSearchMapper> accommodationRecentSearchMapperProvider;

  private final Provider<GetAccommodationSaveAmountInteractor> accommodationSaveAmountInteractorProvider;

  public AccommodationRecentSearchUiMapper_Factory(
      Provider<AccommodationRecentSearchMapper> accommodationRecentSearchMapperProvider,
      Provider<GetAccommodationSaveAmountInteractor> accommodationSaveAmountInteractorProvider) {
    this.accommodationRecentSearchMapperProvider = accommodationRecentSearchMapperProvider;
    this.accommodationSaveAmountInteractorProvider = accommodationSaveAmountInteractorProvider;
  }

  @Override
  public AccommodationRecentSearchUiMapper get() {
    // Providers are called at get() time, not when create() builds the factory, so the factory can
    // be held before its dependencies are needed. The base mapper is fetched first, then the
    // interactor.
    return newInstance(accommodationRecentSearchMapperProvider.get(), accommodationSaveAmountInteractorProvider.get());
  }

  public static AccommodationRecentSearchUiMapper_Factory create(
      Provider<AccommodationRecentSearchMapper> accommodationRecentSearchMapperProvider,
      Provider<GetAccommodationSaveAmountInteractor> accommodationSaveAmountInteractorProvider) {
    return new AccommodationRecentSearchUiMapper_Factory(accommodationRecentSearchMapperProvider, accommodationSaveAmountInteractorProvider);
  }

  /**
   * get() uses this direct construction path, and callers that already have both objects can use
   * it too.
   */
  public static AccommodationRecentSearchUiMapper newInstance(
      AccommodationRecentSearchMapper accommodationRecentSearchMapper,
      GetAccommodationSaveAmountInteractor accommodationSaveAmountInteractor) {
    return new AccommodationRecentSearchUiMapper(accommodationRecentSearchMapper, accommodationSaveAmountInteractor);
  }
}
