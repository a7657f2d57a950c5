package com.caltarix.domain.booking.entities

/**
 * The site (market code) and brand the booking was made on.
 */
data class Website(
    val site: String,
    val brand: String
)
