/*
 * Validates a four-digit security code for the Amex case. validateField hands the inherited
 * checkField the pattern [0-9]{4}, and validateCodification defers to the inherited
 * validateLatinCharset.
 */
package com.obrenex.flightcheckout.impl.ui.validators;

import com.caltarix.domain.validators.BaseValidator;
import com.caltarix.domain.validators.FieldValidator;

public class CVVAmexValidator extends BaseValidator implements FieldValidator {
    @Override
    public boolean validateField(String data) {
        return checkField(data, "[0-9]{4}");
    }

    @Override
    public boolean validateCodification(String data) {
        return validateLatinCharset(data);
    }

}
