package com.caltarix.bookingdetails.api.domain

import java.io.Serializable

/**
 * Opens the details of a hotel booking.
 */
data class AccommodationBookingDetailsPageModel(val bookingId: String) : Serializable
