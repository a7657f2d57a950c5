/*
 * Declares suspend calls, each keyed by a payment interaction id, that fetch the interaction,
 * register a redirect with a cancellation URL and shopping type, and check its outcome, all
 * wrapped in Result.
 */
package com.obrenex.lib.checkout.impl.net

import com.obrenex.lib.checkout.api.domain.model.ShoppingType
import com.obrenex.lib.checkout.api.domain.model.UserPaymentInteractionResponse

interface UserPaymentInteractionDataSource {
    suspend fun retrieve(paymentInteractionId: String):
        Result<UserPaymentInteractionResponse>

    suspend fun addRedirect(paymentInteractionId: String, cancellationUrl: String, shoppingType: ShoppingType): Result<Boolean>

    suspend fun checkOutcome(paymentInteractionId: String): Result<Boolean>
}
