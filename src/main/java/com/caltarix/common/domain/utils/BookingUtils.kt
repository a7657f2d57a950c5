package com.caltarix.common.domain.utils

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.entities.mytrips.isWithinTwoDaysOfTheLastFlight

/**
 * Helpers over bookings shared by the trip widgets.
 */
class BookingUtils {

    /**
     * A confirmed or pending trip shows its timeline until two days after its last flight, as the
     * trip details screen shows its widgets.
     */
    fun shouldShowTimeline(booking: Booking): Boolean =
        (booking.status == BookingDisplayStatus.CONTRACT || booking.status == BookingDisplayStatus.REQUEST) &&
            (!booking.isPastTrip() || booking.isWithinTwoDaysOfTheLastFlight())
}
