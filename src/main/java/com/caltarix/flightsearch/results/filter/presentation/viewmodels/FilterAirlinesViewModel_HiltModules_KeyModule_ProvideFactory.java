/*
 * Wraps FilterAirlinesViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean. The
 * factory has no state, so create returns one shared instance from a holder that is created on
 * first use.
 */
package com.caltarix.flightsearch.results.filter.presentation.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FilterAirlinesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide into Boolean.TRUE.
    return provide();
  }

  public static FilterAirlinesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the KeyModule method, so this factory and that module can never return
    // different results.
    return FilterAirlinesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final FilterAirlinesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterAirlinesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
