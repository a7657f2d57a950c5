/*
 * Holds the two Hilt modules that register DynamicEmlBottomSheetViewModel: a key module and an
 * abstract binding to ViewModel.
 */
package com.caltarix.accommodation.widget.presentation.eml.dynamic.presentation;

import androidx.lifecycle.ViewModel;

public final class DynamicEmlBottomSheetViewModel_HiltModules {
  private DynamicEmlBottomSheetViewModel_HiltModules() {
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

    /**
     * Exposes the concrete view model as a ViewModel. The method has no body.
     */
    public abstract ViewModel binds(DynamicEmlBottomSheetViewModel vm);
  }
}
