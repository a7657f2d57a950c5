/*
 * Suspends until the card details yield a String token; errors come back as a failed Result.
 */
package com.obrenex.lib.checkout.api.domain

import com.obrenex.lib.checkout.api.domain.model.CreditCardDetails

interface GetCreditCardTokenUseCase {
    suspend operator fun invoke(creditCardDetails: CreditCardDetails): Result<String>
}
