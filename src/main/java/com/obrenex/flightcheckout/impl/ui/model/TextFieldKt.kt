/*
 * Runs the validator on the text and returns a copy whose error is Ko with the returned message,
 * or Ok when the validator returns null.
 */
package com.obrenex.flightcheckout.impl.ui.model

internal fun TextField.validate(validator: (text: String?) -> String?) = copy(
    error = validator(text)?.let { errorMessage ->
        FieldError.Ko(errorMessage)
    } ?: FieldError.Ok
)
