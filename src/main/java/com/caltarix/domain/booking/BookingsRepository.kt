package com.caltarix.domain.booking

import com.caltarix.domain.booking.entities.BookingDetail
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.mytrips.Booking

/**
 * The user's bookings: fetched from the server and kept on the device.
 */
interface BookingsRepository {

    /**
     * The booking with this identifier; skipCache fetches it from the server even when a stored
     * copy exists.
     */
    suspend fun getBooking(identifier: String, skipCache: Boolean): Either<DomainError, Booking>

    /**
     * The stored copy of the booking, or null when none is stored.
     */
    fun getStoredBooking(identifier: String): Booking?

    /**
     * Keeps this copy of the booking on the device, in place of the stored one.
     */
    fun storeBooking(booking: Booking)

    /**
     * Keeps a booking that the user has just made, its detail as the bookings API gives it, among
     * the stored ones, and gives it back as stored.
     */
    fun storeBooking(bookingDetail: BookingDetail): Booking

    /**
     * Forgets every stored booking (on logout).
     */
    fun clear()
}
