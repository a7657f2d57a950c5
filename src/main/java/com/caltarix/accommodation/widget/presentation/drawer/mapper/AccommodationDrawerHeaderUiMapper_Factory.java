/*
 * Supplies AccommodationDrawerHeaderUiMapper to Dagger from three providers: a prime membership
 * status interactor, a save-amount interactor and a localizables source. The providers are stored
 * at construction. get() resolves each one in turn and hands the results to newInstance, which
 * calls the mapper constructor directly. Nothing is cached between calls, so two calls to get()
 * produce two distinct mappers.
 */
package com.caltarix.accommodation.widget.presentation.drawer.mapper;

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationDrawerHeaderUiMapper_Factory implements Factory<AccommodationDrawerHeaderUiMapper> {
  private final Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider;

  private final Provider<GetAccommodationSaveAmountInteractor> getAccommodationSaveAmountInteractorProvider;

  private final Provider<GetLocalizablesInterface> localizablesProvider;

  public AccommodationDrawerHeaderUiMapper_Factory(
      Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider,
      Provider<GetAccommodationSaveAmountInteractor> getAccommodationSaveAmountInteractorProvider,
      Provider<GetLocalizablesInterface> localizablesProvider) {
    this.primeMembershipStatusInteractorProvider = primeMembershipStatusInteractorProvider;
    this.getAccommodationSaveAmountInteractorProvider = getAccommodationSaveAmountInteractorProvider;
    this.localizablesProvider = localizablesProvider;
  }

  @Override
  public AccommodationDrawerHeaderUiMapper get() {
    // Java evaluates the arguments left to right, so the membership interactor is obtained before
    // the save-amount interactor and localizables. If an earlier provider throws, the later ones
    // are never asked.
    return newInstance(primeMembershipStatusInteractorProvider.get(), getAccommodationSaveAmountInteractorProvider.get(), localizablesProvider.get());
  }

  public static AccommodationDrawerHeaderUiMapper_Factory create(
      Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider,
      Provider<GetAccommodationSaveAmountInteractor> getAccommodationSaveAmountInteractorProvider,
      Provider<GetLocalizablesInterface> localizablesProvider) {
    return new AccommodationDrawerHeaderUiMapper_Factory(primeMembershipStatusInteractorProvider, getAccommodationSaveAmountInteractorProvider, localizablesProvider);
  }

  public static AccommodationDrawerHeaderUiMapper newInstance(
      ExposedGetPrimeMembershipStatusInteractor primeMembershipStatusInteractor,
      GetAccommodationSaveAmountInteractor getAccommodationSaveAmountInteractor,
      GetLocalizablesInterface localizables) {
    // Callers that already hold the three dependencies can build the mapper here without going
    // through any provider.
    return new AccommodationDrawerHeaderUiMapper(primeMembershipStatusInteractor, getAccommodationSaveAmountInteractor, localizables);
  }
}
