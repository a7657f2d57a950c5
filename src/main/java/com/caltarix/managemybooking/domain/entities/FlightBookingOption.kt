package com.caltarix.managemybooking.domain.entities

/**
 * One option of the flight booking-support grid; url is the page it opens, when it opens one.
 */
data class FlightBookingOption(
    val id: FlightBookingOptionId,
    val url: String? = null,
)
