package com.obrenex.flightcheckout.impl.ui.listener;

/**
 * Implemented by whoever must react when the user picks a saved payment method row.
 */
public interface OnClickSavedPaymentMethodRowListener {
  /**
   * Called when the radio button of a saved payment method row is clicked.
   *
   * @param boxedType, type of the saved payment method
   * @param code, represents a saved payment method
   */
  void OnClickSavedPaymentMethodRadioButton(Object boxedType, String code);
}
