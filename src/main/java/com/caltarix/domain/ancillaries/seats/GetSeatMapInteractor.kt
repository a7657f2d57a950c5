package com.caltarix.domain.ancillaries.seats

import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor

/**
 * The seat maps of the flights of a seat session (null: the funnel's current one).
 */
fun interface GetSeatMapInteractor {
    suspend operator fun invoke(seatSessionKey: String?): List<SeatMapDescriptor>
}
