/*
 * The component behind Hilt_FilterAirlinesFragment.inject is cast to this type to inject the
 * fragment.
 */
package com.caltarix.flightsearch.results.filter.presentation.view;

public interface FilterAirlinesFragment_GeneratedInjector {
  void injectFilterAirlinesFragment(FilterAirlinesFragment filterAirlinesFragment);
}
