package com.caltarix.domain.entities.bookingflow

/**
 * A traveller of the booking funnel's cart. dateOfBirth is in epoch milliseconds.
 */
data class Traveller(
    val numPassenger: Int,
    val name: String,
    val firstLastName: String,
    val secondLastName: String,
    val travellerType: TravellerType?,
    val dateOfBirth: Long,
    val baggageSelections: List<BaggageSelectionResponse>
)
