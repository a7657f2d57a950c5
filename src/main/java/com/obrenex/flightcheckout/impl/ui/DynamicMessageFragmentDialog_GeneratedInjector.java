package com.obrenex.flightcheckout.impl.ui;

// The `GeneratedInjector` is the Hilt component for injecting
// com.obrenex.flightcheckout.impl.ui.DynamicMessageFragmentDialog
public interface DynamicMessageFragmentDialog_GeneratedInjector {
  /**
   * Hilt's component calls this to set the dialog's injected fields.
   */
  void injectDynamicMessageFragmentDialog(DynamicMessageFragmentDialog dynamicMessageFragmentDialog);
}
