/*
 * Declares the single method through which a CheckoutRedirectActivity receives its dependencies.
 */
package com.obrenex.lib.checkout.impl.ui;

public interface CheckoutRedirectActivity_GeneratedInjector {
  void injectCheckoutRedirectActivity(CheckoutRedirectActivity checkoutRedirectActivity);
}
