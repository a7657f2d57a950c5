package com.caltarix.managemybooking.presentation.model

import com.caltarix.managemybooking.domain.entities.FlightBookingOptionId

/**
 * One action of the flight booking-support grid.
 */
data class FlightBookingActionUiModel(
    val id: FlightBookingOptionId,
    val title: String,
    val url: String?,
)
