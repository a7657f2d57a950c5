/*
 * Supplies the Boolean from the view model's key module through one shared, stateless factory
 * instance.
 */
package com.caltarix.accommodation.widget.presentation.drawer.fragment;

import dagger.internal.Factory;

public final class AccommodationDrawerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccommodationDrawerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first use, so INSTANCE is created once, lazily, and
    // every create() call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccommodationDrawerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AccommodationDrawerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccommodationDrawerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
