/*
 * Supplies AccommodationRecentSearchViewModel instances through Dagger's Factory contract by
 * combining a recent-search UI mapper with a Page typed by AccommodationUrlOrigin. create() wraps
 * the two providers in a factory and get() resolves both on each call. newInstance() then passes
 * them straight to the view model constructor, so every get() yields a new view model.
 */
package com.caltarix.accommodation.widget.presentation.recentsearch.composables.viewmodel;

import com.caltarix.accommodation.widget.presentation.recentsearch.mapper.AccommodationRecentSearchUiMapper;
import com.caltarix.domain.accommodation.AccommodationUrlOrigin;
import com.caltarix.domain.navigation.Page;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationRecentSearchViewModel_Factory implements Factory<AccommodationRecentSearchViewModel> {
  private final Provider<AccommodationRecentSearchUiMapper> accommodationRecentSearchUiMapperProvider;

  /**
   * The generic argument must match the view model's constructor parameter,
   * Page<AccommodationUrlOrigin>, for this provider to satisfy it.
   */
  private final Provider<Page<AccommodationUrlOrigin>> accommodationPageProvider;

  public AccommodationRecentSearchViewModel_Factory(
      Provider<AccommodationRecentSearchUiMapper> accommodationRecentSearchUiMapperProvider,
      Provider<Page<AccommodationUrlOrigin>> accommodationPageProvider) {
    this.accommodationRecentSearchUiMapperProvider = accommodationRecentSearchUiMapperProvider;
    this.accommodationPageProvider = accommodationPageProvider;
  }

  @Override
  public AccommodationRecentSearchViewModel get() {
    // The mapper is resolved before the page, following the constructor's parameter order. An
    // exception from either provider propagates out of get() and no view model is built.
    return newInstance(accommodationRecentSearchUiMapperProvider.get(), accommodationPageProvider.get());
  }

  public static AccommodationRecentSearchViewModel_Factory create(
      Provider<AccommodationRecentSearchUiMapper> accommodationRecentSearchUiMapperProvider,
      Provider<Page<AccommodationUrlOrigin>> accommodationPageProvider) {
    return new AccommodationRecentSearchViewModel_Factory(accommodationRecentSearchUiMapperProvider, accommodationPageProvider);
  }

  public static AccommodationRecentSearchViewModel newInstance(
      AccommodationRecentSearchUiMapper accommodationRecentSearchUiMapper,
      Page<AccommodationUrlOrigin> accommodationPage) {
    return new AccommodationRecentSearchViewModel(accommodationRecentSearchUiMapper, accommodationPage);
  }
}
