/*
 * Injects HiddenWebView's presenter factory field from one Dagger provider, through injectMembers
 * or the static injectPresenterFactory.
 */
package com.obrenex.lib.checkout.impl.ui;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HiddenWebView_MembersInjector implements MembersInjector<HiddenWebView> {
  private final Provider<HiddenWebViewPresenter.Factory> presenterFactoryProvider;

  public HiddenWebView_MembersInjector(
      Provider<HiddenWebViewPresenter.Factory> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<HiddenWebView> create(
      Provider<HiddenWebViewPresenter.Factory> presenterFactoryProvider) {
    return new HiddenWebView_MembersInjector(presenterFactoryProvider);
  }

  @Override
  public void injectMembers(HiddenWebView instance) {
    // Asks the provider again for each view it injects; nothing is cached here.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  public static void injectPresenterFactory(HiddenWebView instance,
      HiddenWebViewPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
