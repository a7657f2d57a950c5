package com.caltarix.domain.validators;

/**
 * Checks the text of one form field.
 */
public interface FieldValidator {

    /**
     * Whether the text has the form the field asks for.
     */
    boolean validateField(String data);

    /**
     * Whether the text uses only characters the field accepts.
     */
    boolean validateCodification(String data);
}
