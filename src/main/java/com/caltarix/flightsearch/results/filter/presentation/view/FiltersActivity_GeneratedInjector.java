/*
 * Lets the activity's Hilt component fill the injected fields of a FiltersActivity.
 */
package com.caltarix.flightsearch.results.filter.presentation.view;

public interface FiltersActivity_GeneratedInjector {
  void injectFiltersActivity(FiltersActivity filtersActivity);
}
