package com.caltarix.domain.mytrips

import java.util.Date

/**
 * A booking as an event of the device calendar.
 */
data class BookingCalendarModel(
    val title: String,
    val startDate: Date,
    val endDate: Date,
    val location: String?
)
