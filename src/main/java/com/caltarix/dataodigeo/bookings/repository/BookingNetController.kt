package com.caltarix.dataodigeo.bookings.repository

import com.caltarix.domain.booking.entities.BookingDetail
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError

/**
 * The user's bookings from the bookings API.
 */
interface BookingNetController {
    /**
     * The server's copy of the booking with this identifier.
     */
    suspend fun getBooking(identifier: String): Either<DomainError, BookingDetail>
}
