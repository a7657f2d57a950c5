/*
 * Takes a numeric interaction id and a payload; failures come back as a failed Result.
 */
package com.obrenex.lib.checkout.api.domain

interface AddUserPaymentInteractionRedirectUseCase {
    suspend operator fun invoke(interactionId: Long, payload: String): Result<Boolean>
}
