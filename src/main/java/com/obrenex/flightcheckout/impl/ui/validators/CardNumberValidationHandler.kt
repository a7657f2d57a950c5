package com.obrenex.flightcheckout.impl.ui.validators

import com.caltarix.ui.view.RequestValidationHandler

/**
 * Checks that a card number belongs to the card type picked for it, by the number's leading
 * digits: a Visa ("VI") starts with 4, an American Express ("AX") with 34 or 37, and so on. A type
 * without a known range accepts every number.
 */
class CardNumberValidationHandler : RequestValidationHandler {

    override fun handleRequest(code: String, number: String): Boolean =
        PREFIXES[code]?.matches(number.filter { it.isDigit() }) ?: true

    private companion object {
        val PREFIXES = mapOf(
            "VI" to "4\\d*".toRegex(),
            "AX" to "3[47]\\d*".toRegex(),
            "MD" to "(5[1-5]|2[2-7])\\d*".toRegex(),
            "CA" to "(5[1-5]|2[2-7])\\d*".toRegex(),
            "DC" to "3(0[0-5]|[68])\\d*".toRegex(),
            "JC" to "35\\d*".toRegex(),
        )
    }
}
