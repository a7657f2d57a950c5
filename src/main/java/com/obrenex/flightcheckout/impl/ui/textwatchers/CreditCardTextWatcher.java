/*
 * Watches the card number field. When the collection method is credit card, each change regroups
 * the digits into blocks of four, sends the text to the form view and starts the presenter's BIN
 * check. After every change it validates the number and reports the result to the client.
 * Validation uses the field validator and, while the payment method spinner is visible, the
 * request validation handler as well. Regrouped text is written back with this watcher detached so
 * the write does not trigger its callbacks again.
 */
package com.obrenex.flightcheckout.impl.ui.textwatchers;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.obrenex.flightcheckout.impl.ui.PaymentFormWidgetPresenter;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;
import com.caltarix.domain.validators.FieldValidator;
import com.caltarix.ui.textwatchers.BaseTextWatcher;
import com.caltarix.ui.view.RequestValidationHandler;

public class CreditCardTextWatcher extends BaseTextWatcher {

  /**
   * Set once in the constructor; onTextChanged does nothing unless it is CREDITCARD.
   */
  public final CollectionMethodType collectionMethodType;
  public TextInputLayout tilCreditCardNumber;
  public PaymentFormWidgetPresenter paymentFormPresenter;
  public final FieldValidator fieldValidator;
  /**
   * Outcome of the latest validation; false until afterTextChanged first runs.
   */
  public boolean isFieldCorrect = false;
  public final PaymentMethodBaseTextWatchersClient paymentMethodBaseTextWatchersClient;
  public final PaymentFormWidgetPresenter.View paymentFormWidget;
  public final RequestValidationHandler requestValidationHandler;

  public CreditCardTextWatcher(TextInputLayout textInputLayout,
      PaymentFormWidgetPresenter.View paymentFormWidget,
      PaymentFormWidgetPresenter paymentFormPresenter, FieldValidator fieldValidator,
      PaymentMethodBaseTextWatchersClient paymentMethodBaseTextWatchersClient,
      CollectionMethodType collectionMethodType, RequestValidationHandler requestValidationHandler) {
    super(textInputLayout);
    this.paymentMethodBaseTextWatchersClient = paymentMethodBaseTextWatchersClient;
    this.paymentFormPresenter = paymentFormPresenter;
    this.tilCreditCardNumber = textInputLayout;
    this.fieldValidator = fieldValidator;
    this.collectionMethodType = collectionMethodType;
    this.requestValidationHandler = requestValidationHandler;
    this.paymentFormWidget = paymentFormWidget;
  }

  @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    if (collectionMethodType.equals(CollectionMethodType.CREDITCARD)) {
      // count is the number of characters just inserted. When characters are only deleted (count
      // 0) the text is not regrouped, so the spacing stays as it is until the next insertion.
      if (count != 0) {
        setCreditCardFormattedText(charSequence);
      }

      paymentFormWidget.updateCreditCardNumber(charSequence.toString());
      paymentFormPresenter.runBinCheck(charSequence, count);
    }
  }

  public final void setCreditCardFormattedText(CharSequence charSequence) {
    String creditCardNumberFormat = formatCreditCardNumber(charSequence.toString());
    // Writing back only when the text changed means text that is already grouped causes no further
    // setText.
    if (!creditCardNumberFormat.equals(charSequence.toString())) {
      setStringToEditText(creditCardNumberFormat);
    }
  }

  /**
   * Strips all whitespace, splits the rest into blocks of four and joins them with single spaces.
   * For example, "41111111 1" becomes "411111111", then the blocks "4111", "1111" and "1", giving
   * "4111 1111 1". Empty input gives an empty string.
   */
  public final String formatCreditCardNumber(String creditCardNumber) {
    String wordWithoutWhiteSpaces = removeWhiteSpaces(creditCardNumber);
    String[] blocksOfFourDigits = splitStringInBlocks(wordWithoutWhiteSpaces, 4);
    String cardNumberWithSpaces = "";
    for (int positionInText = 0; positionInText < blocksOfFourDigits.length; positionInText++) {
      cardNumberWithSpaces = cardNumberWithSpaces + blocksOfFourDigits[positionInText];
      if (thereIsBlockOfFourDigits(positionInText, blocksOfFourDigits)) {
        cardNumberWithSpaces = cardNumberWithSpaces + " ";
      }
    }
    return cardNumberWithSpaces;
  }

  public final boolean thereIsBlockOfFourDigits(int positionInText, String[] blocksOfFourDigits) {
    // True for every block except the last, so no space follows the final block.
    return positionInText < blocksOfFourDigits.length - 1;
  }

  public final String[] splitStringInBlocks(String word, int blocksLength) {
    // Rounding up makes a short tail its own block: a length of 9 with a block size of 4 gives 3
    // blocks.
    int numberOfBlocks = (int) Math.ceil((double) word.length() / blocksLength);
    String[] blocks = new String[numberOfBlocks];
    // Empty input gives an empty array and returns before the tail assignment, which would
    // otherwise write to index -1.
    if (numberOfBlocks == 0) {
      return blocks;
    }
    int startIndex = 0;
    int endIndex;
    // Every block except the last is exactly blocksLength long; the last takes what remains, from
    // 1 to blocksLength characters.
    for (int i = 0; i < numberOfBlocks - 1; i++) {
      endIndex = startIndex + blocksLength;
      blocks[i] = word.substring(startIndex, endIndex);
      startIndex = endIndex;
    }
    blocks[numberOfBlocks - 1] = word.substring(startIndex);
    return blocks;
  }

  public final String removeWhiteSpaces(String text) {
    return text.replaceAll("\\s", "");
  }

  public final void setStringToEditText(String charsequence) {
    EditText editText = tilCreditCardNumber.getEditText();
    if (editText != null) {
      // setText notifies the text watchers. Removing this watcher first keeps the write from
      // running the view update, BIN check and validation a second time for the same edit.
      editText.removeTextChangedListener(this);
      editText.setText(charsequence);
      editText.addTextChangedListener(this);
      // The cursor moves to the end of the number, so after a regroup an edit in the middle leaves
      // the cursor at the end.
      editText.setSelection(charsequence.length());
    }
  }

  @Override public void afterTextChanged(Editable editable) {
    super.afterTextChanged(editable);
    // This runs for every collection method, unlike the formatting in onTextChanged.
    isFieldCorrect = fieldValidator.validateField(editable.toString());
    // As in CreditCardOnFocusChange, the handler check applies only while the spinner is visible
    // and is skipped once the validator has already failed.
    if (paymentFormWidget.getPaymentMethodSpinnerVisibility() == View.VISIBLE) {
      paymentFormWidget.setCreditCardTypeFromSpinner();
      final String paymentMethodCodeDetected = paymentFormWidget.getPaymentMethodCodeDetected();
      String cardNumber = editable.toString().replaceAll("\\s", "");
      isFieldCorrect =
          isFieldCorrect && requestValidationHandler.handleRequest(paymentMethodCodeDetected,
              cardNumber);
    }
    // The client is notified after every change, whether the number is valid or not.
    paymentMethodBaseTextWatchersClient.onCharacterWriteOnField(isFieldCorrect, tilCreditCardNumber);
  }
}
