package com.caltarix.domain.booking.entities

/**
 * A conditions document of an insurance; type is BASIC or EXTENDED.
 */
data class InsuranceUrl(
    val type: String,
    val url: String
)
