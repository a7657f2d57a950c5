package com.caltarix.ancillaries.handluggage.repository

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.mytrips.Booking

/**
 * Post-booking ancillaries (bags bought and purchasable) of a booking.
 */
interface AncillariesRepository {
    /**
     * Fetches the booking's ancillaries; returns the booking with them.
     */
    suspend fun getBookingAncillaries(booking: Booking): Either<DomainError, Booking>
}
