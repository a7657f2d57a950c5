package com.caltarix.managemybooking.api.domain

import java.io.Serializable

/**
 * Opens the booking-support area ("manage my booking") of a booking.
 */
data class BookingSupportAreaPageModel(val bookingId: String) : Serializable
