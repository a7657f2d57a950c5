/*
 * The booking's itinerary together with its flight segments, each of which groups sections.
 */
package com.caltarix.domain.booking.entities

data class ItineraryProviderBookings(
    val itinerary: BookingItinerary,
    val segments: List<SegmentResult>
)
