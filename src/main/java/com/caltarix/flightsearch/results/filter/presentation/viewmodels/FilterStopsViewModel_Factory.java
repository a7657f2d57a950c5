/*
 * Builds FilterStopsViewModel objects for Dagger from two providers, a TrackerController and a
 * GetLocalizablesInterface. The constructor only keeps the providers. Each get resolves both
 * providers, tracker first and then localizables, and passes them to newInstance, so every call
 * produces a new view model.
 */
package com.caltarix.flightsearch.results.filter.presentation.viewmodels;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterStopsViewModel_Factory implements Factory<FilterStopsViewModel> {
  // Kept as a Provider so that the tracker is looked up only when get runs.
  private final Provider<TrackerController> trackerControllerProvider;

  // Source of the localizables dependency, also resolved only when get is called.
  private final Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider;

  public FilterStopsViewModel_Factory(Provider<TrackerController> trackerControllerProvider,
      Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
    this.getLocalizablesInterfaceProvider = getLocalizablesInterfaceProvider;
  }

  @Override
  public FilterStopsViewModel get() {
    // Argument order must match the FilterStopsViewModel constructor: tracker first, localizables
    // second. Swapping them would not compile, because the two types differ.
    return newInstance(trackerControllerProvider.get(), getLocalizablesInterfaceProvider.get());
  }

  public static FilterStopsViewModel_Factory create(
      Provider<TrackerController> trackerControllerProvider,
      Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider) {
    // Static counterpart of the constructor, storing the two providers unchanged.
    return new FilterStopsViewModel_Factory(trackerControllerProvider, getLocalizablesInterfaceProvider);
  }

  public static FilterStopsViewModel newInstance(TrackerController trackerController,
      GetLocalizablesInterface getLocalizablesInterface) {
    // Takes values that are already resolved and bypasses both providers.
    return new FilterStopsViewModel(trackerController, getLocalizablesInterface);
  }
}
