/*
 * Builds PaypalStandaloneWebViewViewModel from access to localized strings, a web cookies
 * interactor and the Store<Boolean> flag for an added PayPal subscription. The three providers are
 * held from construction. Each is asked for an instance only when get() runs, in the order the
 * view model constructor takes them. The flag store has the same binding type that the eligibility
 * interactor factory receives, so both depend on one Store<Boolean> binding.
 */
package com.caltarix.implementation.widgets.paypalstandalone.presentation;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.WebCookiesInteractor;
import com.caltarix.domain.core.storage.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaypalStandaloneWebViewViewModel_Factory implements Factory<PaypalStandaloneWebViewViewModel> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<WebCookiesInteractor> webCookiesInteractorProvider;

  private final Provider<Store<Boolean>> wasPaypalSubscriptionAddedProvider;

  public PaypalStandaloneWebViewViewModel_Factory(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<WebCookiesInteractor> webCookiesInteractorProvider,
      Provider<Store<Boolean>> wasPaypalSubscriptionAddedProvider) {
    this.localizablesProvider = localizablesProvider;
    this.webCookiesInteractorProvider = webCookiesInteractorProvider;
    this.wasPaypalSubscriptionAddedProvider = wasPaypalSubscriptionAddedProvider;
  }

  @Override
  public PaypalStandaloneWebViewViewModel get() {
    // Every call builds a new view model, and nothing here caches the result. Any shared
    // dependencies come only from providers that return the same object.
    return newInstance(localizablesProvider.get(), webCookiesInteractorProvider.get(), wasPaypalSubscriptionAddedProvider.get());
  }

  public static PaypalStandaloneWebViewViewModel_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<WebCookiesInteractor> webCookiesInteractorProvider,
      Provider<Store<Boolean>> wasPaypalSubscriptionAddedProvider) {
    return new PaypalStandaloneWebViewViewModel_Factory(localizablesProvider, webCookiesInteractorProvider, wasPaypalSubscriptionAddedProvider);
  }

  /**
   * Takes the three values directly, so the view model can be built without the dependency graph.
   */
  public static PaypalStandaloneWebViewViewModel newInstance(
      GetLocalizablesInterface localizables, WebCookiesInteractor webCookiesInteractor,
      Store<Boolean> wasPaypalSubscriptionAdded) {
    return new PaypalStandaloneWebViewViewModel(localizables, webCookiesInteractor, wasPaypalSubscriptionAdded);
  }
}
