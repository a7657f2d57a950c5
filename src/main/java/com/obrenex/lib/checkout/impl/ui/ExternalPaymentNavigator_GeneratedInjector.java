/*
 * Declares the single method through which an ExternalPaymentNavigator receives its dependencies.
 */
package com.obrenex.lib.checkout.impl.ui;

public interface ExternalPaymentNavigator_GeneratedInjector {
  void injectExternalPaymentNavigator(ExternalPaymentNavigator externalPaymentNavigator);
}
