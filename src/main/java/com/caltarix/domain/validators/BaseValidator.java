package com.caltarix.domain.validators;

import java.nio.charset.StandardCharsets;

/**
 * The checks the form field validators are built from.
 */
public abstract class BaseValidator {

    /**
     * Whether the whole of data matches regex; null never does.
     */
    protected boolean checkField(String data, String regex) {
        return data != null && data.matches(regex);
    }

    /**
     * Whether every character of data is in the Latin-1 (ISO-8859-1) charset; null is not.
     */
    protected boolean validateLatinCharset(String data) {
        return data != null && StandardCharsets.ISO_8859_1.newEncoder().canEncode(data);
    }
}
