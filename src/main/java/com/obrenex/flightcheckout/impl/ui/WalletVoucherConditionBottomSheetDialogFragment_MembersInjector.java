/*
 * Sets the localizable field of a WalletVoucherConditionBottomSheetDialogFragment. Each
 * injectMembers call asks the Provider kept from construction for a value and assigns it through
 * the static setter, replacing any earlier value.
 */
package com.obrenex.flightcheckout.impl.ui;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletVoucherConditionBottomSheetDialogFragment_MembersInjector implements MembersInjector<WalletVoucherConditionBottomSheetDialogFragment> {
  private final Provider<GetLocalizablesInterface> localizableProvider;

  public WalletVoucherConditionBottomSheetDialogFragment_MembersInjector(
      Provider<GetLocalizablesInterface> localizableProvider) {
    this.localizableProvider = localizableProvider;
  }

  @Override
  public void injectMembers(WalletVoucherConditionBottomSheetDialogFragment instance) {
    injectLocalizable(instance, localizableProvider.get());
  }

  public static void injectLocalizable(WalletVoucherConditionBottomSheetDialogFragment instance,
      GetLocalizablesInterface localizable) {
    instance.localizable = localizable;
  }
}
