package com.caltarix.domain.booking.interactor

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.entities.mytrips.Booking

/**
 * Reads a booking stored on the device; null when it is not stored.
 */
class GetStoredBookingInteractor(private val bookingsRepository: BookingsRepository) {

    operator fun invoke(bookingId: String): Booking? = bookingsRepository.getStoredBooking(bookingId)

    suspend fun await(bookingId: String): Booking? = invoke(bookingId)
}
