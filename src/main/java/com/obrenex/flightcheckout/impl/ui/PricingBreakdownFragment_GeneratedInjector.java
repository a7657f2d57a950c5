package com.obrenex.flightcheckout.impl.ui;

// The `GeneratedInjector` is the Hilt component for injecting
// com.obrenex.flightcheckout.impl.ui.PricingBreakdownFragment
public interface PricingBreakdownFragment_GeneratedInjector {
  /**
   * Hilt's component calls this to set the fragment's injected fields.
   */
  void injectPricingBreakdownFragment(PricingBreakdownFragment pricingBreakdownFragment);
}
