/*
 * Injects the presenter factory field of HiddenUserPaymentInteractionWebView from one Dagger
 * provider, either through injectMembers or through the static injectPresenterFactory.
 */
package com.obrenex.lib.checkout.impl.ui;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HiddenUserPaymentInteractionWebView_MembersInjector implements MembersInjector<HiddenUserPaymentInteractionWebView> {
  private final Provider<HiddenUserPaymentInteractionPresenter.Factory> presenterFactoryProvider;

  public HiddenUserPaymentInteractionWebView_MembersInjector(
      Provider<HiddenUserPaymentInteractionPresenter.Factory> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<HiddenUserPaymentInteractionWebView> create(
      Provider<HiddenUserPaymentInteractionPresenter.Factory> presenterFactoryProvider) {
    return new HiddenUserPaymentInteractionWebView_MembersInjector(presenterFactoryProvider);
  }

  @Override
  public void injectMembers(HiddenUserPaymentInteractionWebView instance) {
    // Calls get on every injection instead of caching the factory, so the provider decides whether
    // instances are shared.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  public static void injectPresenterFactory(HiddenUserPaymentInteractionWebView instance,
      HiddenUserPaymentInteractionPresenter.Factory presenterFactory) {
    // Writes directly to the field, which must be accessible from this package.
    instance.presenterFactory = presenterFactory;
  }
}
