package com.caltarix.common.domain.utils

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.mytrips.isWithinTwoDaysOfTheLastFlight
import java.util.Date
import java.util.concurrent.TimeUnit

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

/** Whole days until the booking's first departure, as the widgets' trackers send them; 0 without a booking. */
fun Booking?.daysToDeparture(): Int =
    this?.startDate?.let { TimeUnit.MILLISECONDS.toDays(it.time - Date().time).toInt() } ?: 0

/** The trip type as the widgets' trackers send it: "oneway", "round", or empty without a booking. */
fun Booking?.trackedTripType(): String = when (this?.itinerary?.tripType) {
    TripType.ONEWAY -> "oneway"
    null -> ""
    else -> "round"
}
