/*
 * Focus handler for the name on card field. It keeps the base focus behaviour and adds a flag that
 * records whether the field has ever gained focus.
 */
package com.obrenex.flightcheckout.impl.ui.textwatchers;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.domain.validators.FieldValidator;
import com.caltarix.ui.error.TextInputLayoutError;
import com.caltarix.ui.textwatchers.BaseOnFocusChange;

public class NameOnCardFocusChange extends BaseOnFocusChange {

  public boolean thereWasFocusAtLeastOnce = false;

  public NameOnCardFocusChange(Context context, TextInputLayout textInputLayout,
      FieldValidator fieldValidator, TextInputLayoutError error) {
    super(context, textInputLayout, fieldValidator, error, null);
  }

  @Override public void onFocusChange(View view, boolean hasFocus) {
    super.onFocusChange(view, hasFocus);
    // Losing focus leaves the flag unchanged, so it stays true after the first focus.
    if (hasFocus) {
      thereWasFocusAtLeastOnce = true;
    }
  }

  public boolean getThereWasFocusAtLeastOnce() {
    return thereWasFocusAtLeastOnce;
  }
}
