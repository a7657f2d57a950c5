/*
 * Supplies AccommodationDrawerStaticBannerUiMapper to Dagger using a prime membership status
 * interactor and a localizables source. It has the same shape as the header mapper factory, minus
 * the save-amount interactor. The fields hold providers, get() resolves them on each call, and
 * newInstance invokes the constructor. create() resolves nothing, so building the factory never
 * touches the providers.
 */
package com.caltarix.accommodation.widget.presentation.drawer.mapper;

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationDrawerStaticBannerUiMapper_Factory implements Factory<AccommodationDrawerStaticBannerUiMapper> {
  private final Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider;

  private final Provider<GetLocalizablesInterface> localizablesProvider;

  public AccommodationDrawerStaticBannerUiMapper_Factory(
      Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider,
      Provider<GetLocalizablesInterface> localizablesProvider) {
    this.primeMembershipStatusInteractorProvider = primeMembershipStatusInteractorProvider;
    this.localizablesProvider = localizablesProvider;
  }

  @Override
  public AccommodationDrawerStaticBannerUiMapper get() {
    // Both providers are asked again on every call, so each banner mapper receives whatever
    // membership interactor the provider returns at that moment.
    return newInstance(primeMembershipStatusInteractorProvider.get(), localizablesProvider.get());
  }

  public static AccommodationDrawerStaticBannerUiMapper_Factory create(
      Provider<ExposedGetPrimeMembershipStatusInteractor> primeMembershipStatusInteractorProvider,
      Provider<GetLocalizablesInterface> localizablesProvider) {
    return new AccommodationDrawerStaticBannerUiMapper_Factory(primeMembershipStatusInteractorProvider, localizablesProvider);
  }

  public static AccommodationDrawerStaticBannerUiMapper newInstance(
      ExposedGetPrimeMembershipStatusInteractor primeMembershipStatusInteractor,
      GetLocalizablesInterface localizables) {
    return new AccommodationDrawerStaticBannerUiMapper(primeMembershipStatusInteractor, localizables);
  }
}
