/*
 * Adds suspend extension functions on LogUserPaymentInteractionEventUseCase, one per event type:
 * redirect add failed, web view cancelled, redirect received, outcome received and timeout
 * expired. Each one builds a UserPaymentInteractionEvent with the shopping basket id as its
 * interactionId and invokes the use case with it. Each function suspends until that call returns.
 */
package com.obrenex.lib.checkout.impl.logger

import com.obrenex.lib.checkout.api.domain.LogUserPaymentInteractionEventUseCase
import com.obrenex.lib.checkout.api.domain.model.UserPaymentInteractionEvent
import com.obrenex.lib.checkout.api.domain.model.UserPaymentInteractionEventType

/**
 * The basket id becomes the interaction id, so all five helpers tag events for the same basket
 * with one shared id.
 */
internal suspend fun LogUserPaymentInteractionEventUseCase.logAddRedirectFailed(shoppingBasketId: String) {
    invoke(
        UserPaymentInteractionEvent(
            interactionId = shoppingBasketId,
            type = UserPaymentInteractionEventType.UPI_ADD_REDIRECT_FAILED
        )
    )
}

internal suspend fun LogUserPaymentInteractionEventUseCase.logWebViewCancelled(shoppingBasketId: String) {
    invoke(
        UserPaymentInteractionEvent(
            interactionId = shoppingBasketId,
            type = UserPaymentInteractionEventType.UPI_WEB_VIEW_CANCELLED
        )
    )
}

internal suspend fun LogUserPaymentInteractionEventUseCase.logRedirectReceived(shoppingBasketId: String) {
    invoke(
        UserPaymentInteractionEvent(
            interactionId = shoppingBasketId,
            type = UserPaymentInteractionEventType.UPI_REDIRECT_RECEIVED
        )
    )
}

internal suspend fun LogUserPaymentInteractionEventUseCase.logOutcomeReceived(shoppingBasketId: String) {
    invoke(
        UserPaymentInteractionEvent(
            interactionId = shoppingBasketId,
            type = UserPaymentInteractionEventType.UPI_OUTCOME_RECEIVED
        )
    )
}

/**
 * This follows the same pattern as the other helpers; only the event type differs.
 */
internal suspend fun LogUserPaymentInteractionEventUseCase.logTimeoutExpired(shoppingBasketId: String) {
    invoke(
        UserPaymentInteractionEvent(
            interactionId = shoppingBasketId,
            type = UserPaymentInteractionEventType.UPI_TIMEOUT_EXPIRED
        )
    )
}
