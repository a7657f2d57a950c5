/*
 * Holds the two Hilt modules for AccommodationDrawerViewModel: a key module whose provide() always
 * returns true, and a binds module that exposes the view model as a ViewModel. Both modules, like
 * the outer class, have private constructors and are never instantiated.
 */
package com.caltarix.accommodation.widget.presentation.drawer.fragment;

import androidx.lifecycle.ViewModel;

public final class AccommodationDrawerViewModel_HiltModules {
  private AccommodationDrawerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccommodationDrawerViewModel vm);
  }
}
