package com.caltarix.domain.booking.entities

import java.time.ZonedDateTime

/**
 * A traveller of the booking; type is ADULT, CHILD or INFANT and order its place in the booking.
 */
data class Traveller(
    val type: String,
    val identifier: String,
    val name: String,
    val lastNames: String,
    val order: Int,
    val baggages: List<Baggage>,
    val baggagePurchaseOptions: List<BaggagePurchaseOption>,
    val seats: List<Seat>,
    val boardingPreferences: List<BoardingPreference>,
    val birthDate: ZonedDateTime?
)
