package com.obrenex.flightcheckout.impl.ui;

// The `GeneratedInjector` is the Hilt component for injecting
// com.obrenex.flightcheckout.impl.ui.PaymentFormWidgetView
public interface PaymentFormWidgetView_GeneratedInjector {
  /**
   * Hilt's component calls this to set the view's injected fields.
   */
  void injectPaymentFormWidgetView(PaymentFormWidgetView paymentFormWidgetView);
}
