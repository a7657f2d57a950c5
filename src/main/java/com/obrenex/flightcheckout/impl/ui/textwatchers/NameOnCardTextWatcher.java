/*
 * Checks the name on card again on each edit and passes the result, with the field's layout, to
 * the client, in the same way as the CVV watcher.
 */
package com.obrenex.flightcheckout.impl.ui.textwatchers;

import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.domain.validators.FieldValidator;
import com.caltarix.ui.textwatchers.BaseTextWatcher;

public class NameOnCardTextWatcher extends BaseTextWatcher {

  public TextInputLayout mTilNameOnCard;
  public FieldValidator mFieldValidator;
  /**
   * Outcome of the latest validation; false before any edit.
   */
  public boolean mIsFieldCorrect = false;
  public PaymentMethodBaseTextWatchersClient mPaymentMethodBaseTextWatchersClient;

  public NameOnCardTextWatcher(TextInputLayout textInputLayout, FieldValidator validator,
      PaymentMethodBaseTextWatchersClient paymentMethodBaseTextWatchersClient) {
    super(textInputLayout);
    mFieldValidator = validator;
    mTilNameOnCard = textInputLayout;
    mPaymentMethodBaseTextWatchersClient = paymentMethodBaseTextWatchersClient;
  }

  @Override public void afterTextChanged(Editable editable) {
    super.afterTextChanged(editable);
    mIsFieldCorrect = mFieldValidator.validateField(editable.toString());
    // The client is told after every change, whether the name is valid or not, so it always sees
    // the current state.
    mPaymentMethodBaseTextWatchersClient.onCharacterWriteOnField(mIsFieldCorrect, mTilNameOnCard);
  }
}
