package com.caltarix.domain.utils

import com.caltarix.domain.mytrips.BookingCalendarModel

/**
 * Writes trips into the device calendar.
 */
interface CalendarHelperInterface {
    fun addBookingToCalendar(model: BookingCalendarModel)
}
