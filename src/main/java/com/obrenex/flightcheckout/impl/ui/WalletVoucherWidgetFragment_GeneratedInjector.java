/*
 * Declares the hook through which a WalletVoucherWidgetFragment receives its injected members.
 */
package com.obrenex.flightcheckout.impl.ui;

public interface WalletVoucherWidgetFragment_GeneratedInjector {
  void injectWalletVoucherWidgetFragment(WalletVoucherWidgetFragment walletVoucherWidgetFragment);
}
