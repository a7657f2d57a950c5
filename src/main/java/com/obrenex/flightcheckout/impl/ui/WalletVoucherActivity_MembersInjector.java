/*
 * Sets the localizable field of a WalletVoucherActivity. injectMembers pulls a value from the
 * Provider stored at construction and writes it through the static setter, which callers may also
 * use directly.
 */
package com.obrenex.flightcheckout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletVoucherActivity_MembersInjector implements MembersInjector<WalletVoucherActivity> {
  private final Provider<GetLocalizablesInterface> localizableProvider;

  public WalletVoucherActivity_MembersInjector(
      Provider<GetLocalizablesInterface> localizableProvider) {
    this.localizableProvider = localizableProvider;
  }

  @Override
  public void injectMembers(WalletVoucherActivity instance) {
    injectLocalizable(instance, localizableProvider.get());
  }

  public static void injectLocalizable(WalletVoucherActivity instance,
      GetLocalizablesInterface localizable) {
    instance.localizable = localizable;
  }
}
