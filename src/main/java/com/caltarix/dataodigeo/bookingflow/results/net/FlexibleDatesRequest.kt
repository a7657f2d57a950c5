package com.caltarix.dataodigeo.bookingflow.results.net

/**
 * Asks for the lowest prices from [departure] to [arrival] on the days around [departureDate]
 * (and [returnDate] for a return trip); dates are yyyy-MM-dd.
 */
data class FlexibleDatesRequest(
    val departure: String,
    val arrival: String,
    val departureDate: String,
    val returnDate: String?,
    val numAdults: Int
)
