/*
 * Connects the card holder name, card number and CVV input fields of a payment form to validators,
 * autofill hints and tracked error messages, and combines their states into a single result for
 * the form view. The constructor stores the views and collaborators, marks every field invalid in
 * a shared map and sets the autofill hints. Listeners are installed later, by
 * initCreditCardFieldsOnFocusChange for name and number and by one of the updateCVV methods for
 * the CVV field. The errorIsSubmit flag picks submit or inline tracking keys for new error
 * objects, and setErrorContext rebuilds the name and number focus listeners whenever that flag
 * changes. Validity is checked either as an aggregate of the map plus expiry and bin check, or by
 * forcing each focus listener to validate and scrolling to the first field that shows an error.
 */
package com.obrenex.flightcheckout.impl.ui.textwatchers;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;

import com.obrenex.flightcheckout.impl.ui.PaymentFormWidgetPresenter;
import com.obrenex.flightcheckout.impl.ui.validators.CVVAmexValidator;
import com.obrenex.flightcheckout.impl.ui.validators.CVVAnyCardValidator;
import com.obrenex.flightcheckout.impl.ui.validators.CVVCardValidator;
import com.obrenex.flightcheckout.impl.ui.validators.CreditCardValidator;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;
import com.caltarix.domain.validators.NameValidator;
import com.caltarix.ui.error.InputTrackError;
import com.caltarix.ui.error.TextInputLayoutError;
import com.caltarix.ui.textwatchers.BaseOnFocusChange;
import com.caltarix.ui.view.RequestValidationHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PaymentMethodBaseTextWatchersClient {
  public PaymentFormWidgetPresenter.View mPaymentFormWidgetInterface;
  public TextInputLayout mTilNameOnCard;
  public TextInputLayout mTilCreditCardNumber;
  public TextInputLayout mTilCVV;
  public Context mContext;
  public PaymentFormWidgetPresenter mPaymentFormWidgetPresenter;
  public LinearLayout mLlCVVTooltip;
  /**
   * Gates the aggregate result: even with every field valid and a valid expiry date,
   * checkIfAllCreditCardFieldsAreValid reports false until this is set true through
   * setBinCheckCallFinished.
   */
  public boolean isBinCheckCallFinished = false;
  public boolean isMTilCVVTextWatcherAdded;
  /**
   * Kept so the current CVV watcher can be removed before a new one is added, which leaves at most
   * one CVV watcher installed through these methods.
   */
  private CVVTextWatcher mCVVTextWatcher;
  public boolean isMTilNameOnCardTextWatcherAdded;
  public boolean isMTilCreditCardNumberTextWatcherAdded;
  /**
   * Per-field validity, seeded with false for all three fields; checkIfAllCreditCardFieldsAreValid
   * treats it as a logical AND across its values.
   */
  public HashMap<TextInputLayout, Boolean> mFieldsValidationsCreditCard = new HashMap<>();
  /**
   * Shared instance used only by onSpinnerChangeItemValidateCreditCard; the listeners each receive
   * their own new validator instead.
   */
  public CreditCardValidator creditCardValidator = new CreditCardValidator();
  /**
   * Selects submit or inline tracking keys whenever an error object is built; it changes only
   * through setErrorContext.
   */
  public boolean errorIsSubmit = false;

  public RequestValidationHandler requestValidationHandler;

  public PaymentMethodBaseTextWatchersClient(PaymentFormWidgetPresenter.View paymentFormWidgetInterface,
                                             TextInputLayout tilNameOnCard,
                                             TextInputLayout tilCreditCardNumber,
                                             TextInputLayout tilCVV,
                                             Context context,
                                             PaymentFormWidgetPresenter paymentFormWidgetPresenter,
                                             LinearLayout llCVVTooltip,
                                             RequestValidationHandler requestValidationHandler) {
    // Fields are assigned before the two init calls below because both read the TextInputLayout
    // fields and would hit null fields otherwise.
    this.mPaymentFormWidgetInterface = paymentFormWidgetInterface;
    this.mTilNameOnCard = tilNameOnCard;
    this.mTilCreditCardNumber = tilCreditCardNumber;
    this.mTilCVV = tilCVV;
    this.mContext = context;
    this.mPaymentFormWidgetPresenter = paymentFormWidgetPresenter;
    this.mLlCVVTooltip = llCVVTooltip;
    this.requestValidationHandler = requestValidationHandler;
    isMTilCVVTextWatcherAdded = false;
    isMTilNameOnCardTextWatcherAdded = false;
    isMTilCreditCardNumberTextWatcherAdded = false;
    initValidationsHashmap();
    initAutoFill();
  }

  public final void initAutoFill() {
    if (mTilNameOnCard.getEditText() != null) {
      // These strings match the Android autofill hint constants for name, card number and card
      // security code, so autofill services can offer saved card data.
      mTilNameOnCard.getEditText().setAutofillHints("name");
    }
    if (mTilCreditCardNumber.getEditText() != null) {
      mTilCreditCardNumber.getEditText().setAutofillHints("creditCardNumber");
    }
    if (mTilCVV.getEditText() != null) {
      mTilCVV.getEditText().setAutofillHints("creditCardSecurityCode");
    }

  }

  public final void initValidationsHashmap() {
    // Each field starts invalid, so the aggregate check fails until something outside this class
    // marks all three true.
    mFieldsValidationsCreditCard.put(mTilCreditCardNumber, false);
    mFieldsValidationsCreditCard.put(mTilNameOnCard, false);
    mFieldsValidationsCreditCard.put(mTilCVV, false);
  }

  /**
   * Text watchers are added only once; focus listeners are replaced on every call so they
   * use the current error context.
   */
  public void initCreditCardFieldsOnFocusChange() {
    // The added-flags keep this method repeatable: a second call, such as one from
    // setErrorContext, adds no duplicate text watchers but still swaps in a focus listener with
    // fresh error keys.
    if (mTilCreditCardNumber.getEditText() != null) {
      if (!isMTilCreditCardNumberTextWatcherAdded) {
        mTilCreditCardNumber.getEditText().addTextChangedListener(
            new CreditCardTextWatcher(mTilCreditCardNumber,
                mPaymentFormWidgetInterface,
                mPaymentFormWidgetPresenter,
                new CreditCardValidator(),
                PaymentMethodBaseTextWatchersClient.this, CollectionMethodType.CREDITCARD,
                requestValidationHandler));
        isMTilCreditCardNumberTextWatcherAdded = true;
      }
      // Replacing the listener, rather than keeping the old one, is what lets the new
      // errorIsSubmit value take effect for this field.
      mTilCreditCardNumber.getEditText().setOnFocusChangeListener(
          new CreditCardOnFocusChange(mContext,
              mTilCreditCardNumber,
              new CreditCardValidator(),
              mLlCVVTooltip,
              mPaymentFormWidgetInterface, requestValidationHandler,
              getCreditCardNumberError(errorIsSubmit)));
    }
    if (mTilNameOnCard.getEditText() != null) {
      if (!isMTilNameOnCardTextWatcherAdded) {
        mTilNameOnCard.getEditText()
            .addTextChangedListener(new NameOnCardTextWatcher(mTilNameOnCard, new NameValidator(), this));
        isMTilNameOnCardTextWatcherAdded = true;
      }
      mTilNameOnCard.getEditText().setOnFocusChangeListener(
          new NameOnCardFocusChange(mContext, mTilNameOnCard, new NameValidator(),
              getCreditCardNameError(errorIsSubmit)));
    }
  }

  public void setErrorContext(boolean isSubmit) {
    // Rebuilds only on a real change, so repeated calls with the same value do not replace
    // listeners. The CVV focus listener is not rebuilt here; it uses the flag value in force when
    // an updateCVV method last ran.
    if (isSubmit != errorIsSubmit) {
      errorIsSubmit = isSubmit;
      initCreditCardFieldsOnFocusChange();
    }
  }

  /**
   * Empty in this class; it is public and not final, so a subclass can override it to react to the
   * validity computed in onSpinnerChangeItemValidateCreditCard.
   */
  public void onCharacterWriteOnField(boolean booleanValidation, TextInputLayout textInputLayout) {
  }

  public void updateCVVAmexValidator() {
    if (mTilCVV.getEditText() != null) {
      // The CVV text watcher is replaced on every update call, so its validator follows the
      // current card type, together with the focus listener and the length.
      if (mCVVTextWatcher != null) {
        mTilCVV.getEditText().removeTextChangedListener(mCVVTextWatcher);
      }
      // The Amex path allows a four-digit code, set by setMaxLengthCVV(4) below, while the other
      // card path allows three.
      mCVVTextWatcher = new CVVTextWatcher(mTilCVV, new CVVAmexValidator(), this);
      mTilCVV.getEditText().addTextChangedListener(mCVVTextWatcher);
      isMTilCVVTextWatcherAdded = true;
      mTilCVV.getEditText().setOnFocusChangeListener(new CVVOnFocusChange(mContext,
          mTilCVV,
          new CVVAmexValidator(),
          mLlCVVTooltip, getCreditCardCVVError(errorIsSubmit), null));
      setMaxLengthCVV(4);
    }
  }

  public void updateCVVCardValidator() {
    if (mTilCVV.getEditText() != null) {
      // Same replacement rule as in updateCVVAmexValidator, sharing mCVVTextWatcher.
      if (mCVVTextWatcher != null) {
        mTilCVV.getEditText().removeTextChangedListener(mCVVTextWatcher);
      }
      mCVVTextWatcher = new CVVTextWatcher(mTilCVV, new CVVAnyCardValidator(), this);
      mTilCVV.getEditText().addTextChangedListener(mCVVTextWatcher);
      isMTilCVVTextWatcherAdded = true;
      // The focus listener gets a CVVCardValidator while the text watcher above gets a
      // CVVAnyCardValidator, so typing and focus changes are checked by different validator
      // classes.
      mTilCVV.getEditText().setOnFocusChangeListener(new CVVOnFocusChange(mContext,
          mTilCVV,
          new CVVCardValidator(),
          mLlCVVTooltip, getCreditCardCVVError(errorIsSubmit), null));
      setMaxLengthCVV(3);
    }
  }

  public final TextInputLayoutError getCreditCardNumberError(boolean isSubmit) {
    // Builds a new error object on each call. For example, isSubmit false yields the inline
    // missing and inline invalid keys, and isSubmit true yields the two submit keys; the page and
    // section keys stay the same.
    return new TextInputLayoutError("validation_error_credit_card_number", new InputTrackError("flights_pay_page",
        "payment_details_error",
        isSubmit ? "cccard_number_submit_missing_error" : "cccard_number_inline_missing_error",
        isSubmit ? "cccard_number_submit_invalid_error" : "cccard_number_inline_invalid_error"));
  }

  public final TextInputLayoutError getCreditCardNameError(boolean isSubmit) {
    return new TextInputLayoutError("validation_error_credit_card_name", new InputTrackError("flights_pay_page",
        "payment_details_error",
        isSubmit ? "cccard_owner_submit_missing_error" : "cccard_owner_inline_missing_error",
        isSubmit ? "cccard_owner_submit_invalid_error" : "cccard_owner_inline_invalid_error"));
  }

  public final TextInputLayoutError getCreditCardCVVError(boolean isSubmit) {
    return new TextInputLayoutError("validation_error_ccv_number", new InputTrackError("flights_pay_page",
        "payment_details_error",
        isSubmit ? "cccard_cvv_submit_missing_error" : "cccard_cvv_inline_missing_error",
        isSubmit ? "cccard_cvv_submit_invalid_error" : "cccard_cvv_inline_invalid_error"));
  }

  public final void setMaxLengthCVV(int maxLength) {
    if (mTilCVV.getEditText() != null) {
      // setFilters replaces the whole filter array, so this single length filter is the only input
      // filter left on the CVV field.
      InputFilter[] filterArray = new InputFilter[1];
      filterArray[0] = new InputFilter.LengthFilter(maxLength);
      mTilCVV.getEditText().setFilters(filterArray);
    }
  }

  public void setBinCheckCallFinished(final boolean binCheckCallFinished) {
    isBinCheckCallFinished = binCheckCallFinished;
  }

  public void onSpinnerChangeItemValidateCreditCard() {
    if (mTilCreditCardNumber.getEditText() == null) {
      return;
    }
    String paymentMethod = mPaymentFormWidgetInterface.getPaymentMethodCodeDetected();

    // Whitespace is stripped first, so a card number entered as "4111 1111" is checked as
    // "41111111".
    String creditCardWithoutEmptySpaces = mTilCreditCardNumber.getEditText()
        .getText()
        .toString()
        .replaceAll("\\s", "");

    // Because && short-circuits, the card validator runs only after the request handler accepts
    // the detected payment method and number.
    final boolean isFieldValid = requestValidationHandler.handleRequest(paymentMethod, creditCardWithoutEmptySpaces)
        && creditCardValidator.validateField(creditCardWithoutEmptySpaces);
    // Only a valid result clears the error; an invalid result leaves any error already shown
    // unchanged and just passes false to the hook below.
    if (isFieldValid) {
      mTilCreditCardNumber.setError(null);
      mTilCreditCardNumber.setErrorEnabled(false);
    }
    onCharacterWriteOnField(isFieldValid, mTilCreditCardNumber);
  }

  public final void validateFields(List<TextInputLayout> fieldsCreditCardWidget) {
    for (TextInputLayout textInputLayout : fieldsCreditCardWidget) {
      if (textInputLayout.getEditText() != null) {
        // The cast requires every focus listener on these fields to extend BaseOnFocusChange.
        // Passing true forces validation as if the field lost focus, so errors appear even on
        // fields never touched.
        BaseOnFocusChange baseOnFocusChange = (BaseOnFocusChange) textInputLayout.getEditText()
            .getOnFocusChangeListener();
        if (baseOnFocusChange != null) {
          baseOnFocusChange.validateField(textInputLayout.getEditText().getEditableText(), true);
        }
      }
    }
  }

  public final boolean isThereNoErrorInTextInputLayout(TextInputLayout textInputLayout) {
    // Returns true when the error is null or empty, so an error set to "" counts as no error.
    return !(textInputLayout.getError() != null && !textInputLayout.getError().toString().isEmpty());
  }

  public void checkIfAllCreditCardFieldsAreValid() {
    boolean isAllFieldsCreditCardValidsGlobal = true;
    Set<Map.Entry<TextInputLayout, Boolean>> set = mFieldsValidationsCreditCard.entrySet();
    Iterator<Map.Entry<TextInputLayout, Boolean>> iterator = set.iterator();
    while (iterator.hasNext()) {
      Map.Entry<TextInputLayout, Boolean> mapEntry = iterator.next();
      boolean isAllFieldsCreditCardValidThisIteration = mapEntry.getValue();
      // Once one value is false the result stays false, so HashMap iteration order does not
      // matter. For example, values true, true and false give false.
      if (isAllFieldsCreditCardValidsGlobal && isAllFieldsCreditCardValidThisIteration) {
        isAllFieldsCreditCardValidsGlobal = true;
      } else {
        isAllFieldsCreditCardValidsGlobal = false;
      }
    }

    if (isAllFieldsCreditCardValidsGlobal) {
      // Expiry is checked only when all three fields pass, and that check also uses the current
      // submit or inline context.
      isAllFieldsCreditCardValidsGlobal =
          mPaymentFormWidgetInterface.validateExpirationDate(errorIsSubmit) && isBinCheckCallFinished;
    }

    mPaymentFormWidgetInterface.onCheckAllValidations(isAllFieldsCreditCardValidsGlobal);
    // After reporting, the context returns to inline, which rebuilds the name and number focus
    // listeners if it had been set to submit.
    setErrorContext(false);
  }

  public boolean thereHasBeenFocusOnAnyFieldInCreditCardWidget() {
    View.OnFocusChangeListener nameOnCardListener = mTilNameOnCard.getEditText().getOnFocusChangeListener();
    // The result is true only when all three fields have a focus listener and each of them reports
    // focus at least once; a missing listener gives false.
    if (nameOnCardListener != null && mTilCreditCardNumber.getEditText()
        .getOnFocusChangeListener() != null && mTilCVV.getEditText()
        .getOnFocusChangeListener() != null) {
      NameOnCardFocusChange nameOnCardFocusChange =
          (NameOnCardFocusChange) mTilNameOnCard.getEditText().getOnFocusChangeListener();
      CreditCardOnFocusChange creditCardOnFocusChange =
          (CreditCardOnFocusChange) mTilCreditCardNumber.getEditText().getOnFocusChangeListener();
      CVVOnFocusChange cvvOnFocusChange = (CVVOnFocusChange) mTilCVV.getEditText().getOnFocusChangeListener();
      return nameOnCardFocusChange.getThereWasFocusAtLeastOnce() && creditCardOnFocusChange.getThereWasFocusAtLeastOnce() && cvvOnFocusChange.getThereWasFocusAtLeastOnce();
    }
    return false;
  }

  public boolean validateAllFieldsContinuesButtonAlwaysActive() {

    List<TextInputLayout> fieldsCreditCardWidget = new ArrayList<>(Arrays.asList(
        mTilNameOnCard,
        mTilCreditCardNumber,
        mTilCVV
    ));

    // Forcing validation first makes sure getError below reflects the current text rather than a
    // stale state.
    validateFields(fieldsCreditCardWidget);

    // Checks run in the order number, name, expiry, CVV, and only the first failure scrolls and
    // returns. An invalid expiry date scrolls to the CVV position.
    if (!isThereNoErrorInTextInputLayout(mTilCreditCardNumber)) {
      mPaymentFormWidgetPresenter.scrollToCreditCardWithError();
      return false;
    }
    if (!isThereNoErrorInTextInputLayout(mTilNameOnCard)) {
      mPaymentFormWidgetPresenter.scrollToCreditCardNameWithError();
      return false;
    }
    if (!mPaymentFormWidgetInterface.validateExpirationDate(errorIsSubmit)) {
      mPaymentFormWidgetPresenter.scrollToCVVWithError();
      return false;
    }
    if (!isThereNoErrorInTextInputLayout(mTilCVV)) {
      mPaymentFormWidgetPresenter.scrollToCVVWithError();
      return false;
    }
    return true;
  }

  public void cleanPaymentFormFields() {
    cleanField(mTilNameOnCard);
    cleanField(mTilCVV);
    cleanField(mTilCreditCardNumber);
  }

  public final void cleanField(TextInputLayout textInputLayout) {
    if (textInputLayout.getEditText() != null) {
      // A field that is already empty is left untouched, so clear() runs only when there is text
      // to remove.
      final boolean fieldNotNull = !textInputLayout.getEditText().getText().toString().isEmpty();
      if (fieldNotNull) {
        textInputLayout.getEditText().getText().clear();
      }
    }
  }
}
