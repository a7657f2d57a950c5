/*
 * Sets the localizable field of a WalletCreditFragment. Every injectMembers call takes a fresh
 * value from the stored Provider and assigns it through the static setter, replacing any earlier
 * value.
 */
package com.obrenex.flightcheckout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletCreditFragment_MembersInjector implements MembersInjector<WalletCreditFragment> {
  private final Provider<GetLocalizablesInterface> localizableProvider;

  public WalletCreditFragment_MembersInjector(
      Provider<GetLocalizablesInterface> localizableProvider) {
    this.localizableProvider = localizableProvider;
  }

  @Override
  public void injectMembers(WalletCreditFragment instance) {
    injectLocalizable(instance, localizableProvider.get());
  }

  public static void injectLocalizable(WalletCreditFragment instance,
      GetLocalizablesInterface localizable) {
    instance.localizable = localizable;
  }
}
