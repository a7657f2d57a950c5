/*
 * Declares the callback that injects dependencies into a PaypalStandaloneWebViewActivity.
 */
package com.caltarix.implementation.widgets.paypalstandalone.view;

public interface PaypalStandaloneWebViewActivity_GeneratedInjector {
  void injectPaypalStandaloneWebViewActivity(PaypalStandaloneWebViewActivity paypalStandaloneWebViewActivity);
}
