/*
 * A checked-baggage allowance, given as a count of pieces and kilograms.
 */
package com.caltarix.domain.booking.entities

data class BaggageDescription(
    val pieces: Int,
    val kilograms: Int
)
