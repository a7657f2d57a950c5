/*
 * Groups two nested holders that register AccommodationRecentSearchViewModel with Hilt; private
 * constructors block outside instantiation.
 */
package com.caltarix.accommodation.widget.presentation.recentsearch.composables.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AccommodationRecentSearchViewModel_HiltModules {
  private AccommodationRecentSearchViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccommodationRecentSearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This constant true is the same value that KeyModule_ProvideFactory returns from get() and
     * provide().
     */
    public static boolean provide() {
      return true;
    }
  }
}
