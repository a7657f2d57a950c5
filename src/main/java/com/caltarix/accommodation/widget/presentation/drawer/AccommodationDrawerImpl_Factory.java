/*
 * Builds AccommodationDrawerImpl from three dependencies: a drawer resources source, localizable
 * strings, and an interactor for the accommodation save amount. create() captures three providers.
 * get() resolves all of them and forwards the values to newInstance, the one method that calls the
 * constructor. Callers already holding the three objects can call newInstance without any
 * providers.
 */
package com.caltarix.accommodation.widget.presentation.drawer;

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor;
import com.caltarix.accommodation.widget.presentation.drawer.resources.AccommodationDrawerResourcesSource;
import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccommodationDrawerImpl_Factory implements Factory<AccommodationDrawerImpl> {
  private final Provider<AccommodationDrawerResourcesSource> resourcesSourceProvider;

  private final Provider<GetLocalizablesInterface> localizablesProvider;

  /**
   * Hands the drawer the save-amount interactor object, not a computed amount, so no amount is
   * fetched while the drawer is being built.
   */
  private final Provider<GetAccommodationSaveAmountInteractor> getAccommodationSaveAmountInteractorProvider;

  public AccommodationDrawerImpl_Factory(Provider<AccommodationDrawerResourcesSource> resourcesSourceProvider,
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<GetAccommodationSaveAmountInteractor> getAccommodationSaveAmountInteractorProvider) {
    this.resourcesSourceProvider = resourcesSourceProvider;
    this.localizablesProvider = localizablesProvider;
    this.getAccommodationSaveAmountInteractorProvider = getAccommodationSaveAmountInteractorProvider;
  }

  @Override
  public AccommodationDrawerImpl get() {
    // Each provider is queried once per call, in constructor order: resources source,
    // localizables, then the save-amount interactor. The result is a new drawer each time.
    return newInstance(resourcesSourceProvider.get(), localizablesProvider.get(), getAccommodationSaveAmountInteractorProvider.get());
  }

  public static AccommodationDrawerImpl_Factory create(
      Provider<AccommodationDrawerResourcesSource> resourcesSourceProvider,
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<GetAccommodationSaveAmountInteractor> getAccommodationSaveAmountInteractorProvider) {
    return new AccommodationDrawerImpl_Factory(resourcesSourceProvider, localizablesProvider, getAccommodationSaveAmountInteractorProvider);
  }

  public static AccommodationDrawerImpl newInstance(AccommodationDrawerResourcesSource resourcesSource,
      GetLocalizablesInterface localizables,
      GetAccommodationSaveAmountInteractor getAccommodationSaveAmountInteractor) {
    return new AccommodationDrawerImpl(resourcesSource, localizables, getAccommodationSaveAmountInteractor);
  }
}
