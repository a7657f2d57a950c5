/*
 * Hilt_FilterTimesFragment.inject casts the component to this type to inject the fragment.
 */
package com.caltarix.flightsearch.results.filter.presentation.view;

public interface FilterTimesFragment_GeneratedInjector {
  void injectFilterTimesFragment(FilterTimesFragment filterTimesFragment);
}
