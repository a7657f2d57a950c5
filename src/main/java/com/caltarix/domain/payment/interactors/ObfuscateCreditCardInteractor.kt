package com.caltarix.domain.payment.interactors

/**
 * Masks a card number for display: every character but the last four becomes '*'.
 */
class ObfuscateCreditCardInteractor {

    fun obfuscate(cardNumber: String): String =
        "*".repeat((cardNumber.length - VISIBLE_DIGITS).coerceAtLeast(0)) + cardNumber.takeLast(VISIBLE_DIGITS)

    private companion object {
        const val VISIBLE_DIGITS = 4
    }
}
