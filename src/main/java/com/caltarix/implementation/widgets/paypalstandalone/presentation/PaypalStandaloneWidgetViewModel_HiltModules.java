/*
 * Groups two nested holders for the widget view model: BindsModule exposes
 * PaypalStandaloneWidgetViewModelFactory as a plain Object, and KeyModule marks it with a true
 * flag.
 */
package com.caltarix.implementation.widgets.paypalstandalone.presentation;

public final class PaypalStandaloneWidgetViewModel_HiltModules {
  private PaypalStandaloneWidgetViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Typed as Object rather than ViewModel, so the binding carries the factory instead of a built
     * view model.
     */
    public abstract Object bind(PaypalStandaloneWidgetViewModelFactory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
