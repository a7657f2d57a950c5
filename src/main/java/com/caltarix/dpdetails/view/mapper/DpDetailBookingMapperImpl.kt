/*
 * Builds the hotel card of a flight-and-hotel booking, or null when the booking lacks flights or
 * accommodation. Check-in and check-out dates are taken from the itinerary's sections and
 * formatted by the date helper into a "from - to" subtitle. The title is a localized string that
 * takes the destination city's name.
 */
package com.caltarix.dpdetails.view.mapper

import android.content.Context
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.home.cards.getArrivalDateAtDestination
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.getDepartureDate
import com.caltarix.domain.entities.mytrips.getDestination
import com.caltarix.domain.entities.mytrips.getSections
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.dpdetails.view.widgets.DpDetailsBookingUiModel

/**
 * The hotel card of a flight-and-hotel trip: the stay at the destination, from the outbound
 * arrival to the return departure (or to the last flight of a one-way trip).
 */
class DpDetailBookingMapperImpl(
    private val localizables: GetLocalizablesInterface,
    private val dateHelper: DateHelperInterface,
    private val context: Context
) : DpDetailBookingMapper {

    override fun map(booking: Booking): DpDetailsBookingUiModel? {
        if (!booking.hasFlightsAndAccommodation()) return null
        val segments = booking.itinerary.segments
        // The arrival of the first segment's last section, which is where the outbound journey
        // ends.
        val checkIn = segments.first().sections.last().getArrivalDateAtDestination()
        // With two or more segments this is the last segment's first departure; one segment, or a
        // null departure date, falls back to the last arrival of all the booking's sections.
        val checkOut = segments.takeIf { it.size > 1 }?.last()?.sections?.first()?.getDepartureDate
            ?: booking.getSections().last().getArrivalDateAtDestination()
        return DpDetailsBookingUiModel(
            title = localizables.getString(KEY_TITLE, booking.getDestination().cityName),
            subtitle = "${dateHelper.millisecondsToDate(checkIn.time, DATE_PATTERN)} - " +
                dateHelper.millisecondsToDate(checkOut.time, DATE_PATTERN)
        )
    }

    private companion object {
        const val KEY_TITLE = "dpdetails_accommodation_title"
        /**
         * Short weekday name, day of month and short month name, used for both ends of the
         * subtitle.
         */
        const val DATE_PATTERN = "EEE, d MMM"
    }
}
