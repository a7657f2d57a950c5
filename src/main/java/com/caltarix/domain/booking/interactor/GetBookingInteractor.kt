package com.caltarix.domain.booking.interactor

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.mytrips.Booking

/**
 * Gets a booking, from the device when stored unless skipCache asks for the server's copy.
 */
class GetBookingInteractor(private val bookingsRepository: BookingsRepository) {

    suspend fun await(identifier: String, skipCache: Boolean = false): Either<DomainError, Booking> =
        bookingsRepository.getBooking(identifier, skipCache)
}
