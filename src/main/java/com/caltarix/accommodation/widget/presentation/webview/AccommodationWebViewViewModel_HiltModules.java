/*
 * Groups the Hilt modules that register AccommodationWebViewViewModel: BindsModule binds it as a
 * ViewModel, and KeyModule supplies the constant true used as its key entry.
 */
package com.caltarix.accommodation.widget.presentation.webview;

import androidx.lifecycle.ViewModel;

public final class AccommodationWebViewViewModel_HiltModules {
  private AccommodationWebViewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccommodationWebViewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
