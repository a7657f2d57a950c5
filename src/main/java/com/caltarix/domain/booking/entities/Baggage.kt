package com.caltarix.domain.booking.entities

/**
 * Checked baggage of a traveller for the route from [applications] to [destinations].
 */
data class Baggage(
    val applications: Location,
    val destinations: Location,
    val descriptions: List<BaggageDescription>
)
