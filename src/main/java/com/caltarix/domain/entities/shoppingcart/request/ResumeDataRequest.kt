package com.caltarix.domain.entities.shoppingcart.request

import java.io.Serializable

/**
 * What resumes a booking after a payment interaction (3-D Secure, external payment page).
 */
data class ResumeDataRequest(
    var userPaymentInteractionId: String? = null,
    var interactionStep: Int? = null,
    var additionalParameters: List<BookingAdditionalParameter>? = null
) : Serializable
