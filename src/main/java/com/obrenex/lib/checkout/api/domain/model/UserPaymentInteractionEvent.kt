/*
 * Ties an event type to a String interaction id; the step defaults to null.
 */
package com.obrenex.lib.checkout.api.domain.model

data class UserPaymentInteractionEvent(
    val interactionId: String,
    val type: UserPaymentInteractionEventType,
    val interactionStep: Int? = null
)
