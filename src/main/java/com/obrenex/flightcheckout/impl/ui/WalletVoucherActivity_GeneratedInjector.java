/*
 * Declares the hook through which a WalletVoucherActivity receives its injected members.
 */
package com.obrenex.flightcheckout.impl.ui;

public interface WalletVoucherActivity_GeneratedInjector {
  void injectWalletVoucherActivity(WalletVoucherActivity walletVoucherActivity);
}
