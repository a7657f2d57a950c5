/*
 * Validates a three-digit security code. validateField hands the inherited checkField the pattern
 * [0-9]{3}, and validateCodification defers to validateLatinCharset; the logic matches
 * CVVCardValidator line for line.
 */
package com.obrenex.flightcheckout.impl.ui.validators;

import com.caltarix.domain.validators.BaseValidator;
import com.caltarix.domain.validators.FieldValidator;

public class CVVAnyCardValidator extends BaseValidator implements FieldValidator {
    @Override
    public boolean validateField(String data) {
        return checkField(data, "[0-9]{3}");
    }

    @Override
    public boolean validateCodification(String data) {
        return validateLatinCharset(data);
    }

}
