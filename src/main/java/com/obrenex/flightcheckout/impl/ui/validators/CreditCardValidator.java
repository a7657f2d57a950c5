/*
 * Validates a card number in three steps: it strips every non-digit, requires the digits to pass
 * checkField with the 12-to-19-digit pattern, and then requires a passing Luhn checksum from the
 * ValidateCreditCardChecksum built in the constructor.
 */
package com.obrenex.flightcheckout.impl.ui.validators;

import com.caltarix.domain.validators.BaseValidator;
import com.caltarix.domain.validators.FieldValidator;

public class CreditCardValidator extends BaseValidator implements FieldValidator {
    public ValidateCreditCardChecksum validateCreditCardChecksum;

    public CreditCardValidator() {
        this.validateCreditCardChecksum = new ValidateCreditCardChecksum();
    }

    @Override
    public boolean validateField(String data) {
        // Separators are removed first, so "4111 1111-1111" and "411111111111" are checked alike;
        // a null data throws NullPointerException here.
        String cleanData = data.replaceAll("\\D", ""); //delete all not numbers
        // && short-circuits, so the Luhn sum runs only after the pattern check passes.
        return checkField(cleanData, "[0-9]{12,19}") && validateCreditCardChecksum.usingLuhn(cleanData);
    }

    @Override
    public boolean validateCodification(String data) {
        return validateLatinCharset(data);
    }
}
