package com.caltarix.flightdetails.api.domain

import java.io.Serializable

/**
 * Opens the flight details of one booking.
 */
data class FlightDetailsPageModel(
    val bookingId: String
) : Serializable
