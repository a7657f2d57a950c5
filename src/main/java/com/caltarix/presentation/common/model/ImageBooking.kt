package com.caltarix.presentation.common.model

/**
 * The picture of a booking's destination, as the trip header shows it: greyed out for past and
 * failed bookings.
 */
data class ImageBooking(
    val identifier: String,
    val imageUrl: String?,
    val isPastBooking: Boolean,
    val isFailedBooking: Boolean
)
