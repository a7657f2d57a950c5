package com.caltarix.domain.booking.entities

/**
 * A seat of a traveller on a flight of the booking.
 */
data class Seat(
    val number: String
)
