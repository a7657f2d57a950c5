/*
 * Sets the single localizable field of a WalletCreditBottomSheetDialogFragment. The Provider kept
 * at construction is queried on each injectMembers call, and its value is written through the
 * static setter, which can also be called directly.
 */
package com.obrenex.flightcheckout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletCreditBottomSheetDialogFragment_MembersInjector implements MembersInjector<WalletCreditBottomSheetDialogFragment> {
  private final Provider<GetLocalizablesInterface> localizableProvider;

  public WalletCreditBottomSheetDialogFragment_MembersInjector(
      Provider<GetLocalizablesInterface> localizableProvider) {
    this.localizableProvider = localizableProvider;
  }

  @Override
  public void injectMembers(WalletCreditBottomSheetDialogFragment instance) {
    injectLocalizable(instance, localizableProvider.get());
  }

  public static void injectLocalizable(WalletCreditBottomSheetDialogFragment instance,
      GetLocalizablesInterface localizable) {
    instance.localizable = localizable;
  }
}
