/*
 * Checks the CVV text again on every edit and passes the result, with the field's layout, to the
 * client so it can react to each keystroke.
 */
package com.obrenex.flightcheckout.impl.ui.textwatchers;

import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.domain.validators.FieldValidator;
import com.caltarix.ui.textwatchers.BaseTextWatcher;

public class CVVTextWatcher extends BaseTextWatcher {

  public TextInputLayout mTilCVV;
  public FieldValidator mFieldValidator;
  /**
   * Outcome of the latest validation; false until the first edit.
   */
  public boolean mIsFieldCorrect = false;
  public PaymentMethodBaseTextWatchersClient mPaymentMethodBaseTextWatchersClient;

  public CVVTextWatcher(TextInputLayout textInputLayout, FieldValidator validator,
      PaymentMethodBaseTextWatchersClient paymentMethodBaseTextWatchersClient) {
    super(textInputLayout);
    mFieldValidator = validator;
    mTilCVV = textInputLayout;
    mPaymentMethodBaseTextWatchersClient = paymentMethodBaseTextWatchersClient;
  }

  @Override public void afterTextChanged(Editable editable) {
    super.afterTextChanged(editable);
    // The validator gets the raw text with no trimming, so spaces are part of the checked value.
    mIsFieldCorrect = mFieldValidator.validateField(editable.toString());
    mPaymentMethodBaseTextWatchersClient.onCharacterWriteOnField(mIsFieldCorrect, mTilCVV);
  }
}
