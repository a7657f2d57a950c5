package com.caltarix.domain.entities.shoppingcart.request

import java.io.Serializable

/**
 * A key/value sent back to the booking server when a payment interaction resumes.
 */
data class BookingAdditionalParameter @JvmOverloads constructor(
    val key: String,
    val value: String,
    val type: String? = null
) : Serializable
