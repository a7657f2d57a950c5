package com.caltarix.domain.entities.shoppingbasket

import java.io.Serializable

/**
 * A step the user must go through to pay (3-D Secure and the like): a page to open (redirectUrl
 * with [method] and [params], or htmlCode) or a script to run in a hidden web view.
 */
data class UserInteraction(
    val redirectUrl: String?,
    val method: FormSendType?,
    val htmlCode: String?,
    val params: MutableMap<String, String>?,
    var script: String?,
    val interactionStep: Int?,
    val userPaymentInteractionId: String?
) : Serializable
