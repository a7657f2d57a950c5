package com.caltarix.dataodigeo.bookings.repository

import com.caltarix.domain.entities.mytrips.Booking

/**
 * The bookings that the user imported (by booking id and e-mail), stored encrypted on the device.
 */
interface ImportBookingDataSource {
    /**
     * The stored booking with this identifier, or null.
     */
    fun get(identifier: String): Booking?

    /**
     * Keeps the booking under its identifier, in place of the one kept before.
     */
    fun save(booking: Booking)

    fun clear()
}
