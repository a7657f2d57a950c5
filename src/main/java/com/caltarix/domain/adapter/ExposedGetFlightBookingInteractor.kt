package com.caltarix.domain.adapter

import com.caltarix.domain.entities.mytrips.Booking

/**
 * Gives the flight booking of a booking id.
 */
interface ExposedGetFlightBookingInteractor {
    fun getFlightBooking(bookingId: String): Booking?
}
