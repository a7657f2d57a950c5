package com.caltarix.mytripdetails.presentation.xsell.mapper

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.getSections
import com.caltarix.domain.mytrips.BookingCalendarModel

/**
 * The calendar event of a booking: from the first departure to the last arrival, at the
 * destination of the first segment.
 */
class BookingCalendarMapper {
    fun map(booking: Booking): BookingCalendarModel? {
        val sections = booking.getSections()
        val first = sections.firstOrNull() ?: return null
        val destination = booking.itinerary.segments.first().to
        return BookingCalendarModel(
            title = "${first.from.cityName} - ${destination.cityName}",
            startDate = first.getDepartureDate,
            endDate = sections.last().scheduled.arrivalDate,
            location = destination.cityName
        )
    }
}
