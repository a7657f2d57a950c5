/*
 * Hilt_FilterStopsFragment.inject casts the component to this type to inject the fragment.
 */
package com.caltarix.flightsearch.results.filter.presentation.view;

public interface FilterStopsFragment_GeneratedInjector {
  void injectFilterStopsFragment(FilterStopsFragment filterStopsFragment);
}
