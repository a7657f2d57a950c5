/*
 * Provides FilterAirlinesViewModel objects for Dagger. The only dependency is a TrackerController,
 * taken from a provider each time get builds a new view model.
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
public final class FilterAirlinesViewModel_Factory implements Factory<FilterAirlinesViewModel> {
  private final Provider<TrackerController> trackerControllerProvider;

  public FilterAirlinesViewModel_Factory(Provider<TrackerController> trackerControllerProvider) {
    this.trackerControllerProvider = trackerControllerProvider;
  }

  @Override
  public FilterAirlinesViewModel get() {
    // The tracker is resolved again on each call, so nothing is kept between view models.
    return newInstance(trackerControllerProvider.get());
  }

  public static FilterAirlinesViewModel_Factory create(
      Provider<TrackerController> trackerControllerProvider) {
    // Static counterpart of the constructor that wraps the single tracker provider.
    return new FilterAirlinesViewModel_Factory(trackerControllerProvider);
  }

  public static FilterAirlinesViewModel newInstance(TrackerController trackerController) {
    // Takes a tracker that is already resolved and calls the view model constructor directly.
    return new FilterAirlinesViewModel(trackerController);
  }
}
