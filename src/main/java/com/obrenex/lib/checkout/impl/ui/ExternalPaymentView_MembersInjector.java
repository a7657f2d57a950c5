/*
 * Fills ExternalPaymentView's two injected fields from Dagger providers. create wraps the
 * providers, and injectMembers takes one instance from each and assigns it straight to the public
 * field. The static inject methods set a single field without needing an injector.
 */
package com.obrenex.lib.checkout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ExternalPaymentView_MembersInjector implements MembersInjector<ExternalPaymentView> {
  @Override
  public void injectMembers(ExternalPaymentView instance) {
    // The providers are queried on each injection, presenter factory first, then localizables.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectGetLocalizablesInterface(instance, getLocalizablesInterfaceProvider.get());
  }

  public static MembersInjector<ExternalPaymentView> create(
      Provider<ExternalPaymentPresenter.Factory> presenterFactoryProvider,
      Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider) {
    return new ExternalPaymentView_MembersInjector(presenterFactoryProvider, getLocalizablesInterfaceProvider);
  }

  private final Provider<ExternalPaymentPresenter.Factory> presenterFactoryProvider;

  private final Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider;

  private ExternalPaymentView_MembersInjector(
      Provider<ExternalPaymentPresenter.Factory> presenterFactoryProvider,
      Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.getLocalizablesInterfaceProvider = getLocalizablesInterfaceProvider;
  }

  public static void injectPresenterFactory(ExternalPaymentView instance,
      ExternalPaymentPresenter.Factory presenterFactory) {
    // A direct assignment, so the field must stay visible to this package.
    instance.presenterFactory = presenterFactory;
  }

  public static void injectGetLocalizablesInterface(ExternalPaymentView instance,
      GetLocalizablesInterface getLocalizablesInterface) {
    instance.getLocalizablesInterface = getLocalizablesInterface;
  }
}
