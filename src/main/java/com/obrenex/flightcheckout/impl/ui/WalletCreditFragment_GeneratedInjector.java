/*
 * Declares the hook through which a WalletCreditFragment receives its injected members.
 */
package com.obrenex.flightcheckout.impl.ui;

public interface WalletCreditFragment_GeneratedInjector {
  void injectWalletCreditFragment(WalletCreditFragment walletCreditFragment);
}
