/*
 * Declares the hook through which a WalletVoucherConditionBottomSheetDialogFragment receives its
 * injected members.
 */
package com.obrenex.flightcheckout.impl.ui;

public interface WalletVoucherConditionBottomSheetDialogFragment_GeneratedInjector {
  void injectWalletVoucherConditionBottomSheetDialogFragment(
      WalletVoucherConditionBottomSheetDialogFragment walletVoucherConditionBottomSheetDialogFragment);
}
