/*
 * Groups Hilt modules for FilterAirportsViewModel. KeyModule returns a constant true, and
 * BindsModule declares the view model's binding to the ViewModel base type.
 */
package com.caltarix.flightsearch.results.filter.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FilterAirportsViewModel_HiltModules {
  // Private, so the outer class cannot be created and serves only as a container for the modules.
  private FilterAirportsViewModel_HiltModules() {
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast",
      "deprecation",
      "nullness:initialization.field.uninitialized"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant result that ignores all state. The ProvideFactory wrapper in the same package
      // returns it as a Boolean.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body. It only declares that a FilterAirportsViewModel is supplied wherever ViewModel is
     * requested for this key.
     */
    public abstract ViewModel binds(FilterAirportsViewModel vm);
  }
}
