/*
 * Sets the localizable field of a WalletVoucherWidgetFragment. injectMembers takes a value from
 * the Provider kept at construction and assigns it through the static setter, which can also be
 * called on its own.
 */
package com.obrenex.flightcheckout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletVoucherWidgetFragment_MembersInjector implements MembersInjector<WalletVoucherWidgetFragment> {
  private final Provider<GetLocalizablesInterface> localizableProvider;

  public WalletVoucherWidgetFragment_MembersInjector(
      Provider<GetLocalizablesInterface> localizableProvider) {
    this.localizableProvider = localizableProvider;
  }

  @Override
  public void injectMembers(WalletVoucherWidgetFragment instance) {
    injectLocalizable(instance, localizableProvider.get());
  }

  public static void injectLocalizable(WalletVoucherWidgetFragment instance,
      GetLocalizablesInterface localizable) {
    instance.localizable = localizable;
  }
}
