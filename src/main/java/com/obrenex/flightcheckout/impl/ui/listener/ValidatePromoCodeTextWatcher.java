/*
 * Turns the validate button on only while the promo code field holds text. The base watcher
 * handles each change first.
 */
package com.obrenex.flightcheckout.impl.ui.listener;

import android.text.Editable;
import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.ui.textwatchers.BaseTextWatcher;

public class ValidatePromoCodeTextWatcher extends BaseTextWatcher {

  public Button mBtnValidate;

  public ValidatePromoCodeTextWatcher(TextInputLayout tilPromoCode, Button btnValidate) {
    super(tilPromoCode);
    mBtnValidate = btnValidate;
  }

  @Override public void afterTextChanged(Editable editable) {
    super.afterTextChanged(editable);
    // Any character counts as text, so a code made only of spaces still turns the button on; only
    // an empty field turns it off.
    if (editable.toString().isEmpty()) {
      mBtnValidate.setEnabled(false);
    } else {
      mBtnValidate.setEnabled(true);
    }
  }
}
