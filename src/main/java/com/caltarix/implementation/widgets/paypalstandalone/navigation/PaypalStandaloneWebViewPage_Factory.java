/*
 * Creates a PaypalStandaloneWebViewPage bound to an Android Context, which it takes from its
 * provider each time get() runs.
 */
package com.caltarix.implementation.widgets.paypalstandalone.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaypalStandaloneWebViewPage_Factory implements Factory<PaypalStandaloneWebViewPage> {
  private final Provider<Context> contextProvider;

  public PaypalStandaloneWebViewPage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaypalStandaloneWebViewPage get() {
    return newInstance(contextProvider.get());
  }

  public static PaypalStandaloneWebViewPage_Factory create(Provider<Context> contextProvider) {
    return new PaypalStandaloneWebViewPage_Factory(contextProvider);
  }

  /**
   * Passes the Context straight to the page constructor; get() and direct callers share this path.
   */
  public static PaypalStandaloneWebViewPage newInstance(Context context) {
    return new PaypalStandaloneWebViewPage(context);
  }
}
