/*
 * Focus handler for the CVV field. It runs the base focus behaviour, passes the event to an
 * optional extra listener, hides the CVV tooltip when the field loses focus, and records whether
 * the field has ever had focus.
 */
package com.obrenex.flightcheckout.impl.ui.textwatchers;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.domain.validators.FieldValidator;
import com.caltarix.ui.error.TextInputLayoutError;
import com.caltarix.ui.textwatchers.BaseOnFocusChange;

public class CVVOnFocusChange extends BaseOnFocusChange {

  public LinearLayout mLlCVVTooltip;
  public View.OnFocusChangeListener focusChangeListener;
  public boolean thereWasFocusAtLeastOnce = false;

  public CVVOnFocusChange(Context context, TextInputLayout textInputLayout,
      FieldValidator fieldValidator, LinearLayout llCVVTooltip, TextInputLayoutError error,
      View.OnFocusChangeListener focusChangeListener) {
    super(context, textInputLayout, fieldValidator, error, null);
    mLlCVVTooltip = llCVVTooltip;
    this.focusChangeListener = focusChangeListener;
  }

  @Override public void onFocusChange(View view, boolean hasFocus) {
    super.onFocusChange(view, hasFocus);
    // The extra listener may be null, in which case only the base behaviour and this class react
    // to focus.
    if (focusChangeListener != null) {
      focusChangeListener.onFocusChange(view, hasFocus);
    }
    if (!hasFocus) {
      mLlCVVTooltip.setVisibility(View.GONE);
    }
    if (hasFocus) {
      // This class never clears the flag, so after the first focus getThereWasFocusAtLeastOnce
      // stays true even once focus is lost.
      thereWasFocusAtLeastOnce = true;
    }
  }

  public boolean getThereWasFocusAtLeastOnce() {
    return thereWasFocusAtLeastOnce;
  }
}
