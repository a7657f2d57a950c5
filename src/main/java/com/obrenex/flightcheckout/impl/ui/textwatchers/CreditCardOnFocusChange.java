/*
 * Focus handler for the card number field. It hides the CVV tooltip when this field gains focus
 * and records whether the field has ever had focus. It also replaces validation: the form view's
 * BIN check result goes into the base validation, and while the payment method spinner is visible
 * the request validation handler must also accept the detected method code and the number.
 */
package com.obrenex.flightcheckout.impl.ui.textwatchers;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.obrenex.flightcheckout.impl.ui.PaymentFormWidgetPresenter;
import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.domain.validators.FieldValidator;
import com.caltarix.ui.error.TextInputLayoutError;
import com.caltarix.ui.textwatchers.BaseOnFocusChange;
import com.caltarix.ui.view.RequestValidationHandler;

public class CreditCardOnFocusChange extends BaseOnFocusChange {

  public final LinearLayout llCVVTooltip;
  public final PaymentFormWidgetPresenter.View paymentFormWidget;
  public final RequestValidationHandler requestValidationHandler;

  public boolean thereWasFocusAtLeastOnce = false;

  public CreditCardOnFocusChange(Context context, TextInputLayout textInputLayout,
      FieldValidator fieldValidator, LinearLayout llCVVTooltip,
      PaymentFormWidgetPresenter.View paymentFormWidget,
      RequestValidationHandler requestValidationHandler, TextInputLayoutError error) {
    super(context, textInputLayout, fieldValidator, error, null);
    this.llCVVTooltip = llCVVTooltip;
    this.paymentFormWidget = paymentFormWidget;
    this.requestValidationHandler = requestValidationHandler;
  }

  @Override public void onFocusChange(@NonNull View view, boolean hasFocus) {
    super.onFocusChange(view, hasFocus);
    // Unlike in the CVV handler, the tooltip may be null here, and it is hidden on gaining focus
    // rather than on losing it.
    if (llCVVTooltip != null && hasFocus) {
      llCVVTooltip.setVisibility(View.GONE);
    }
    if (hasFocus) {
      thereWasFocusAtLeastOnce = true;
    }
  }

  @Override public boolean validateField(@NonNull Editable editable, boolean isValid) {
    // The incoming isValid is not used; the BIN check result from the view is what the base
    // validation receives.
    boolean isBinCheckRight =
        paymentFormWidget.isBinCheckRight(editable.toString(), editable.length());
    isBinCheckRight = super.validateField(editable, isBinCheckRight);
    // The handler check runs only while the spinner is visible; otherwise the result of the base
    // validation is returned unchanged.
    if (paymentFormWidget.getPaymentMethodSpinnerVisibility() == View.VISIBLE) {
      paymentFormWidget.setCreditCardTypeFromSpinner();
      final String paymentMethodCodeDetected = paymentFormWidget.getPaymentMethodCodeDetected();
      // All whitespace is stripped so the handler gets the number without its grouping spaces,
      // e.g. "4111 1111" becomes "41111111".
      String cardNumber = editable.toString().replaceAll("\\s", "");
      // Because && short-circuits, the handler is not called once the BIN or base check has
      // already failed.
      isBinCheckRight =
          isBinCheckRight && requestValidationHandler.handleRequest(paymentMethodCodeDetected,
              cardNumber);
      if (!isBinCheckRight) {
        // setError is called only in this spinner branch; outside it, showing an error is left to
        // the base validation.
        setError();
      }
    }
    return isBinCheckRight;
  }

  public boolean getThereWasFocusAtLeastOnce() {
    return thereWasFocusAtLeastOnce;
  }
}
