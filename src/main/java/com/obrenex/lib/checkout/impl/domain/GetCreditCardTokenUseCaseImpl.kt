/*
 * Turns card details into a card token through the payment instrument data source. New cards are
 * tokenized from their full fields, while saved cards keep their existing token and only refresh
 * it with the CVV.
 */
package com.obrenex.lib.checkout.impl.domain

import com.obrenex.lib.checkout.api.domain.GetCreditCardTokenUseCase
import com.obrenex.lib.checkout.api.domain.model.CreditCardDetails
import com.obrenex.lib.checkout.impl.net.PaymentInstrumentDataSource

internal class GetCreditCardTokenUseCaseImpl(private val paymentInstrumentDataSource: PaymentInstrumentDataSource) :
    GetCreditCardTokenUseCase {

    override suspend fun invoke(details: CreditCardDetails): Result<String> {
        // For a saved card, map discards the refresh value, so a successful refresh returns the
        // unchanged token and a failed refresh returns its failure.
        return when (details) {
            is CreditCardDetails.NewCreditCard -> paymentInstrumentDataSource.getCreditCardToken(
                details.number,
                details.holder,
                details.expirationMonth,
                details.expirationYear,
                details.cvv
            )
            is CreditCardDetails.SavedCreditCard -> paymentInstrumentDataSource.refreshCreditCardToken(
                details.token,
                details.cvv
            ).map { details.token }
        }
    }
}
