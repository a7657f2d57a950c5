/*
 * Registers a redirect URL for a booking through the data source, always tagged as the CART
 * shopping type, and logs only failures.
 */
package com.obrenex.lib.checkout.impl.domain

import com.obrenex.lib.checkout.api.domain.AddUserPaymentInteractionRedirectUseCase
import com.obrenex.lib.checkout.api.domain.model.ShoppingType
import com.obrenex.lib.checkout.impl.logger.logAddRedirectFailed
import com.obrenex.lib.checkout.impl.net.UserPaymentInteractionDataSource

class AddUserPaymentInteractionRedirectUseCaseImpl(
    private val logUserPaymentInteractionEventUseCase: LogUserPaymentInteractionEventUseCaseImpl,
    private val userPaymentInteractionDataSource: UserPaymentInteractionDataSource
) : AddUserPaymentInteractionRedirectUseCase {

    /**
     * The booking id is sent as its decimal string, for example 42 becomes "42", and the data
     * source's Result is returned unchanged.
     */
    override suspend operator fun invoke(bookingId: Long, redirectUrl: String): Result<Boolean> =
        userPaymentInteractionDataSource.addRedirect(
            redirectUrl,
            bookingId.toString(),
            shoppingType = ShoppingType.CART
        ).also { result ->
            if (result.isFailure) {
                // Only the redirect URL is logged; the failure's exception stays inside the
                // returned Result.
                logUserPaymentInteractionEventUseCase.logAddRedirectFailed(redirectUrl)
            }
        }
}
