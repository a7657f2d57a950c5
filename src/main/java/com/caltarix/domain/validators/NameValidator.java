package com.caltarix.domain.validators;

/**
 * The cardholder's name: letters, with single spaces, hyphens or apostrophes between them.
 */
public class NameValidator extends BaseValidator implements FieldValidator {

    private static final String NAME_PATTERN = "\\p{L}+([ '\\-]\\p{L}+)*";

    @Override
    public boolean validateField(String data) {
        return data != null && checkField(data.trim(), NAME_PATTERN);
    }

    @Override
    public boolean validateCodification(String data) {
        return validateLatinCharset(data);
    }
}
