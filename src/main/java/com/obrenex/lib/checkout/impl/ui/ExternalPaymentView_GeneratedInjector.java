/*
 * Declares the hook used to inject an ExternalPaymentView's fields.
 */
package com.obrenex.lib.checkout.impl.ui;

public interface ExternalPaymentView_GeneratedInjector {
  void injectExternalPaymentView(ExternalPaymentView view);
}
