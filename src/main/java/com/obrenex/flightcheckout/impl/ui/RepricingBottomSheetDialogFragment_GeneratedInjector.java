package com.obrenex.flightcheckout.impl.ui;

// The `GeneratedInjector` is the Hilt component for injecting
// com.obrenex.flightcheckout.impl.ui.RepricingBottomSheetDialogFragment
public interface RepricingBottomSheetDialogFragment_GeneratedInjector {
  /**
   * Hilt's component calls this to set the fragment's injected fields.
   */
  void injectRepricingBottomSheetDialogFragment(RepricingBottomSheetDialogFragment repricingBottomSheetDialogFragment);
}
