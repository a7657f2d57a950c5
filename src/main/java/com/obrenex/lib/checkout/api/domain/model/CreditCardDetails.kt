/*
 * Sealed, so a when over card details must cover both a newly entered card and a saved card token;
 * both carry a CVV.
 */
package com.obrenex.lib.checkout.api.domain.model

sealed interface CreditCardDetails {
    data class NewCreditCard(
        val number: String,
        val holder: String,
        val expirationMonth: String,
        val expirationYear: String,
        val cvv: String
    ) : CreditCardDetails

    data class SavedCreditCard(
        val token: String,
        val cvv: String
    ) : CreditCardDetails
}
