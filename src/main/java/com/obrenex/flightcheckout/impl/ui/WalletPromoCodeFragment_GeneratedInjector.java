/*
 * Declares the hook through which a WalletPromoCodeFragment receives its injected members.
 */
package com.obrenex.flightcheckout.impl.ui;

public interface WalletPromoCodeFragment_GeneratedInjector {
  void injectWalletPromoCodeFragment(WalletPromoCodeFragment walletPromoCodeFragment);
}
