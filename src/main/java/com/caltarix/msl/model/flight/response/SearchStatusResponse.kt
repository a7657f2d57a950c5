package com.caltarix.msl.model.flight.response

import java.math.BigDecimal

/**
 * The answer of an MSL flight search: its id and the itineraries found.
 */
data class SearchStatusResponse(
    val searchId: Long,
    val itineraries: List<ItineraryResponse>
)

/**
 * One bookable itinerary: its price for all passengers and its flights, in order.
 */
data class ItineraryResponse(
    val id: String,
    val price: BigDecimal,
    val currency: String,
    val segments: List<SegmentResponse>
)

/**
 * One flight; dates in epoch milliseconds.
 */
data class SegmentResponse(
    val departure: String,
    val arrival: String,
    val carrier: String,
    val departureDate: Long,
    val arrivalDate: Long
)
