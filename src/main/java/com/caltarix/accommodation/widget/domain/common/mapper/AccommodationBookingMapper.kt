/*
 * Derives hotel-search inputs from a flight booking. Check-in comes from the final arrival of the
 * first itinerary segment. Check-out comes from the last section's departure, kept at least one
 * day after check-in. The mapper also counts adults and children, and both dates pass through the
 * date helper's year-month-day conversion.
 */
package com.caltarix.accommodation.widget.domain.common.mapper

import com.caltarix.domain.core.extensions.addOneDayToDate
import com.caltarix.domain.entities.home.cards.getArrivalDateAtDestination
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.Traveller
import com.caltarix.domain.entities.mytrips.TravellerType
import com.caltarix.domain.entities.mytrips.getGetDepartureDate
import com.caltarix.domain.entities.mytrips.getSections
import com.caltarix.domain.helpers.DateHelperInterface

class AccommodationBookingMapper(private val dateHelper: DateHelperInterface) {

    fun getArrivalDate(booking: Booking): String {
        // Requires at least one segment holding at least one section, because first() and last()
        // throw on empty lists.
        return dateHelper.convertToYearMonthDay(booking.itinerary.segments.first().sections.last().getArrivalDateAtDestination())
    }

    fun getDepartureDate(booking: Booking): String {
        val arrivalDate = getArrivalDate(booking)
        // Unlike the arrival, the departure is taken from the very last section across all
        // segments.
        val departureDate = dateHelper.convertToYearMonthDay(booking.getSections().last().getGetDepartureDate())
        // A stay must last at least one night
        return if (departureDate <= arrivalDate) {
            // When the last section does not depart after the arrival day, the checkout date is
            // moved one day after the arrival.
            dateHelper.convertToYearMonthDay(booking.itinerary.segments.first().sections.last().getArrivalDateAtDestination().addOneDayToDate())
        } else {
            departureDate
        }
    }

    /**
     * Only ADULT and CHILD travellers are counted, and any other type is dropped. Every child is
     * given the fixed age of 10, so two adults and one child give (2, [10]).
     */
    fun getTravellers(travellers: List<Traveller>): Pair<Int, List<Int>> {
        val adults = travellers.filter { it.type == TravellerType.ADULT }
        val children = travellers.filter { it.type == TravellerType.CHILD }

        return adults.size to children.map { DEFAULT_CHILDREN_AGE }
    }
}
