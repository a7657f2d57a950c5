package com.caltarix.domain.entities.shoppingbasket

/**
 * A payment interaction as the hidden web view posts it in JSON.
 */
data class UserInteractionHiddenResponse(
    val redirectUrl: String?,
    val method: FormSendType?,
    val htmlCode: String?,
    val params: List<Param>?,
    val script: String?,
    val interactionStep: Int?,
    val userPaymentInteractionId: String?
) {
    data class Param(
        val key: String,
        val value: String
    )
}
