package com.caltarix.ui.view

/**
 * Checks a card number against the payment method detected for it.
 */
interface RequestValidationHandler {
    fun handleRequest(code: String, number: String): Boolean
}
