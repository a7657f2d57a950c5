package com.caltarix.domain.data.entity.contract

import com.caltarix.domain.entities.shoppingbasket.FormSendType

/**
 * The server's request for a payment step of the user (3-D Secure and the like), as sent with the
 * booking response.
 */
data class UserInteractionNeededResponse(
    val redirectUrl: String?,
    val formSendType: FormSendType?,
    val htmlCode: String?,
    val parameters: MutableMap<String, String>?,
    val javascriptSnippet: String?,
    val interactionStep: Int?,
    val userPaymentInteractionId: String?
)
