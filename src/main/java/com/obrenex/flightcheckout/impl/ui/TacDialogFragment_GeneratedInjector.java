/*
 * Declares the hook through which a TacDialogFragment receives its injected members.
 */
package com.obrenex.flightcheckout.impl.ui;

public interface TacDialogFragment_GeneratedInjector {
  void injectTacDialogFragment(TacDialogFragment tacDialogFragment);
}
