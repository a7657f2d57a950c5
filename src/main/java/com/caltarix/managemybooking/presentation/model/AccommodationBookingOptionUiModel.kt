package com.caltarix.managemybooking.presentation.model

/**
 * One option of the hotel booking-support grid.
 */
data class AccommodationBookingOptionUiModel(
    val title: String,
    val trackingName: String,
)
