/*
 * Its only member is a static provide method that takes no input and always returns true.
 */
package com.obrenex.lib.checkout.impl.ui;

public final class CheckoutWebViewViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
