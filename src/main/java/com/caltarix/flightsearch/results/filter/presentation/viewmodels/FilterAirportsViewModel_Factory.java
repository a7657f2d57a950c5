/*
 * Provides FilterAirportsViewModel objects for Dagger. Each get takes a TrackerController from the
 * stored provider and builds a new view model through newInstance.
 */
package com.caltarix.flightsearch.results.filter.presentation.viewmodels;

import com.caltarix.domain.common.tracking.TrackerController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterAirportsViewModel_Factory implements Factory<FilterAirportsViewModel> {
  private final Provider<TrackerController> trackerControllerProvider;

  public FilterAirportsViewModel_Factory(Provider<TrackerController> trackerControllerProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
  }

  @Override
  public FilterAirportsViewModel get() {
    // The provider is asked for the tracker on every get, so no tracker reference is kept in the
    // factory.
    return newInstance(trackerControllerProvider.get());
  }

  public static FilterAirportsViewModel_Factory create(
      Provider<TrackerController> trackerControllerProvider) {
    // Static counterpart of the constructor, wrapping the one tracker provider.
    return new FilterAirportsViewModel_Factory(trackerControllerProvider);
  }

  public static FilterAirportsViewModel newInstance(TrackerController trackerController) {
    // Builds the view model directly from a tracker that is already resolved, skipping the
    // provider.
    return new FilterAirportsViewModel(trackerController);
  }
}
