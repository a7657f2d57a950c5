/*
 * Declares suspend calls that exchange card details for a token string and refresh a token with a
 * CVV, each returning a Result.
 */
package com.obrenex.lib.checkout.impl.net

interface PaymentInstrumentDataSource {
    suspend fun getCreditCardToken(
        cardNumber: String,
        cardHolderName: String,
        expiryDate: String,
        securityCode: String,
        cardType: String
    ): Result<String>

    suspend fun refreshCreditCardToken(token: String, cvv: String): Result<Unit>
}
