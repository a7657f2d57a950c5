package com.caltarix.domain.booking.entities

import java.util.Calendar

/**
 * The trip of the booking from its first departure to its last arrival (local times).
 */
data class BookingItinerary(
    val tripType: TripType,
    val arrivalPoint: Location,
    val departurePoint: Location,
    val arrivalLocalISODate: Calendar,
    val departureLocalISODate: Calendar,
    val bookingItemId: Long?,
    val itineraryCancellationAvailable: Boolean
)
