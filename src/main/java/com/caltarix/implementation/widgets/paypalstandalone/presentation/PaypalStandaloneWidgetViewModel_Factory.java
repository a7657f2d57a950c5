/*
 * Combines a totalPrice supplied by the caller with an injected PaypalStandaloneWidgetMapper and a
 * Page<String> web view page to build PaypalStandaloneWidgetViewModel. It does not implement
 * Factory because its get() needs the price argument. PaypalStandaloneWidgetViewModelFactory_Impl
 * forwards to it.
 */
package com.caltarix.implementation.widgets.paypalstandalone.presentation;

import com.caltarix.domain.navigation.Page;

import javax.inject.Provider;

public final class PaypalStandaloneWidgetViewModel_Factory {
  private final Provider<PaypalStandaloneWidgetMapper> mapperProvider;

  private final Provider<Page<String>> webViewProvider;

  public PaypalStandaloneWidgetViewModel_Factory(
      Provider<PaypalStandaloneWidgetMapper> mapperProvider,
      Provider<Page<String>> webViewProvider) {
    this.mapperProvider = mapperProvider;
    this.webViewProvider = webViewProvider;
  }

  /**
   * The price passes through unchanged. For example, get(42.5) builds a view model with totalPrice
   * 42.5 and with the mapper and page the providers return at that call.
   */
  public PaypalStandaloneWidgetViewModel get(double totalPrice) {
    return newInstance(totalPrice, mapperProvider.get(), webViewProvider.get());
  }

  public static PaypalStandaloneWidgetViewModel_Factory create(
      Provider<PaypalStandaloneWidgetMapper> mapperProvider,
      Provider<Page<String>> webViewProvider) {
    return new PaypalStandaloneWidgetViewModel_Factory(mapperProvider, webViewProvider);
  }

  public static PaypalStandaloneWidgetViewModel newInstance(double totalPrice,
      PaypalStandaloneWidgetMapper mapper, Page<String> webView) {
    return new PaypalStandaloneWidgetViewModel(totalPrice, mapper, webView);
  }
}
