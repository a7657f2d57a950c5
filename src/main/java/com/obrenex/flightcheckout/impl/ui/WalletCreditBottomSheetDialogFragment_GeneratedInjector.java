/*
 * Declares the hook through which a WalletCreditBottomSheetDialogFragment receives its injected
 * members.
 */
package com.obrenex.flightcheckout.impl.ui;

public interface WalletCreditBottomSheetDialogFragment_GeneratedInjector {
  void injectWalletCreditBottomSheetDialogFragment(
      WalletCreditBottomSheetDialogFragment walletCreditBottomSheetDialogFragment);
}
