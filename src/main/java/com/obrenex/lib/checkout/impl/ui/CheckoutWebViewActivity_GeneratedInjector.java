/*
 * Declares the single method through which a CheckoutWebViewActivity receives its dependencies.
 */
package com.obrenex.lib.checkout.impl.ui;

public interface CheckoutWebViewActivity_GeneratedInjector {
  void injectCheckoutWebViewActivity(CheckoutWebViewActivity checkoutWebViewActivity);
}
