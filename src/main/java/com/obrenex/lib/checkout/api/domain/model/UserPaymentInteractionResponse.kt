/*
 * One interaction step's result: all content fields are nullable, while the step number and String
 * interaction id are always present, unlike the Long id the redirect use case takes.
 */
package com.obrenex.lib.checkout.api.domain.model

import com.caltarix.domain.entities.shoppingbasket.FormSendType

data class UserPaymentInteractionResponse(
    val redirectUrl: String?,
    val method: FormSendType?,
    val htmlCode: String?,
    val params: Map<String, String>?,
    val script: String?,
    val interactionStep: Int,
    val userPaymentInteractionId: String,
    val interactionType: InteractionType?
)
