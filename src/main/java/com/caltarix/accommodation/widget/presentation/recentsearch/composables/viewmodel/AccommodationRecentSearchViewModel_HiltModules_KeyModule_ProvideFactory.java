/*
 * Delivers the KeyModule flag as a Dagger Factory<Boolean>. Both get() and provide() defer to
 * AccommodationRecentSearchViewModel_HiltModules.KeyModule.provide(), which always returns true.
 */
package com.caltarix.accommodation.widget.presentation.recentsearch.composables.viewmodel;

import dagger.internal.Factory;

public final class AccommodationRecentSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccommodationRecentSearchViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so one shared instance serves every caller. The holder class
    // creates it only when INSTANCE is first read.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccommodationRecentSearchViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AccommodationRecentSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccommodationRecentSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
