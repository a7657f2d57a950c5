/*
 * Validates a three-digit security code. validateField passes [0-9]{3} to the inherited
 * checkField, and validateCodification defers to validateLatinCharset; the rules are the same as
 * in CVVAnyCardValidator.
 */
package com.obrenex.flightcheckout.impl.ui.validators;

import com.caltarix.domain.validators.BaseValidator;
import com.caltarix.domain.validators.FieldValidator;

public class CVVCardValidator extends BaseValidator implements FieldValidator {
    @Override
    public boolean validateField(String data) {
        return checkField(data, "[0-9]{3}");
    }

    @Override
    public boolean validateCodification(String data) {
        return validateLatinCharset(data);
    }

}
