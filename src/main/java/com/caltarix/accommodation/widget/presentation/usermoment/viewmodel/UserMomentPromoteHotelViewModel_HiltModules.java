/*
 * Groups two nested holders for UserMomentPromoteHotelViewModel: BindsModule maps the view model
 * to ViewModel, and KeyModule supplies a constant true flag.
 */
package com.caltarix.accommodation.widget.presentation.usermoment.viewmodel;

import androidx.lifecycle.ViewModel;

public final class UserMomentPromoteHotelViewModel_HiltModules {
  private UserMomentPromoteHotelViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserMomentPromoteHotelViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
