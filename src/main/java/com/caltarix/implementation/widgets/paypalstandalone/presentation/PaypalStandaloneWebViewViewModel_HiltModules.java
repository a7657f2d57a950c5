/*
 * Groups two nested holders tied to PaypalStandaloneWebViewViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule marks it with a true flag.
 */
package com.caltarix.implementation.widgets.paypalstandalone.presentation;

import androidx.lifecycle.ViewModel;

public final class PaypalStandaloneWebViewViewModel_HiltModules {
  private PaypalStandaloneWebViewViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares that the view model is exposed as a plain ViewModel.
     */
    public abstract ViewModel binds(PaypalStandaloneWebViewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
