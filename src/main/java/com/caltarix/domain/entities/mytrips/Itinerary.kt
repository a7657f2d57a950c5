/*
 * Booking reads segments in order; an empty list marks a trip without flights.
 */
package com.caltarix.domain.entities.mytrips

/**
 * The flights of a booked trip.
 */
data class Itinerary(
    val tripType: TripType,
    val segments: List<FlightSegment>,
    val bookingItemId: String?,
    private val itineraryCancellationAvailable: Boolean
) {
    fun isItineraryCancellationAvailable(): Boolean = itineraryCancellationAvailable
}
