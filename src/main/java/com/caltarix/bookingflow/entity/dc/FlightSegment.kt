package com.caltarix.bookingflow.entity.dc

import java.io.Serializable

/**
 * A leg of the searched trip: its date (ms) and its departure and arrival cities.
 */
data class FlightSegment(
    val date: Long,
    val departureCity: String,
    val arrivalCity: String,
) : Serializable
