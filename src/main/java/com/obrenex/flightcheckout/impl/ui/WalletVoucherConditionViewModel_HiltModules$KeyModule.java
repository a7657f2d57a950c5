/*
 * Has one static method that always returns true, whatever the app's state.
 */
package com.obrenex.flightcheckout.impl.ui;

public final class WalletVoucherConditionViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
