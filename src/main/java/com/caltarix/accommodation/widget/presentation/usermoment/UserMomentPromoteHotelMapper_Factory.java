/*
 * Supplies UserMomentPromoteHotelMapper through Dagger from three dependencies: localizables, the
 * accommodation save-amount interactor and a hotels-focused search-box interactor. It stores one
 * Provider per constructor parameter and resolves all three on each get(). The values go
 * positionally to newInstance(), which calls the mapper constructor. It shares the first two
 * dependency types with HotelDealsFallbackMapper_Factory and adds the search-box interactor.
 */
package com.caltarix.accommodation.widget.presentation.usermoment;

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.home.searchbox.ShouldShowHotelsFocusedSearchBoxInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMomentPromoteHotelMapper_Factory implements Factory<UserMomentPromoteHotelMapper> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<GetAccommodationSaveAmountInteractor> getAccommodationSaveAmountInteractorProvider;

  /**
   * This dependency is used only by this mapper among the factories shown. Its place as the last
   * parameter in the constructor, create() and newInstance() must be kept in step.
   */
  private final Provider<ShouldShowHotelsFocusedSearchBoxInteractor> shouldShowHotelsFocusedSearchBoxInteractorProvider;

  public UserMomentPromoteHotelMapper_Factory(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<GetAccommodationSaveAmountInteractor> getAccommodationSaveAmountInteractorProvider,
      Provider<ShouldShowHotelsFocusedSearchBoxInteractor> shouldShowHotelsFocusedSearchBoxInteractorProvider) {
    this.localizablesProvider = localizablesProvider;
    this.getAccommodationSaveAmountInteractorProvider = getAccommodationSaveAmountInteractorProvider;
    this.shouldShowHotelsFocusedSearchBoxInteractorProvider = shouldShowHotelsFocusedSearchBoxInteractorProvider;
  }

  @Override
  public UserMomentPromoteHotelMapper get() {
    // Providers are called left to right in parameter order. If a later provider throws, the
    // values already fetched go unused and no mapper is built.
    return newInstance(localizablesProvider.get(), getAccommodationSaveAmountInteractorProvider.get(), shouldShowHotelsFocusedSearchBoxInteractorProvider.get());
  }

  public static UserMomentPromoteHotelMapper_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<GetAccommodationSaveAmountInteractor> getAccommodationSaveAmountInteractorProvider,
      Provider<ShouldShowHotelsFocusedSearchBoxInteractor> shouldShowHotelsFocusedSearchBoxInteractorProvider) {
    return new UserMomentPromoteHotelMapper_Factory(localizablesProvider, getAccommodationSaveAmountInteractorProvider, shouldShowHotelsFocusedSearchBoxInteractorProvider);
  }

  public static UserMomentPromoteHotelMapper newInstance(GetLocalizablesInterface localizables,
      GetAccommodationSaveAmountInteractor getAccommodationSaveAmountInteractor,
      ShouldShowHotelsFocusedSearchBoxInteractor shouldShowHotelsFocusedSearchBoxInteractor) {
    // Builds the mapper from already-resolved objects and bypasses the providers entirely.
    return new UserMomentPromoteHotelMapper(localizables, getAccommodationSaveAmountInteractor, shouldShowHotelsFocusedSearchBoxInteractor);
  }
}
