package com.obrenex.lib.checkout.impl.ui;

/**
 * Hook through which Hilt injects fields into PaymentHelpBottomSheetDialogFragment.
 */
public interface PaymentHelpBottomSheetDialogFragment_GeneratedInjector {
  void injectPaymentHelpBottomSheetDialogFragment(
      PaymentHelpBottomSheetDialogFragment paymentHelpBottomSheetDialogFragment);
}
