package com.caltarix.data.bookingflow.repository

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.bookingflow.data.SeatMapRepositoryInterface
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.entities.mytrips.Booking

/**
 * The seat maps of a booking after purchase, read from the user's bookings.
 */
class ItineraryRepositoryPostPurchaseImpl(
    private val preferencesController: PreferencesControllerInterface,
    private val bookingsRepository: BookingsRepository
) : SeatMapRepositoryInterface<Booking>
