/*
 * Hilt_FilterAirportsFragment.inject casts the component to this type to inject the fragment.
 */
package com.caltarix.flightsearch.results.filter.presentation.view;

public interface FilterAirportsFragment_GeneratedInjector {
  void injectFilterAirportsFragment(FilterAirportsFragment filterAirportsFragment);
}
