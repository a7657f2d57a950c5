package com.caltarix.home.domain.interactor

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.home.domain.model.UserMomentProduct

/**
 * Which products the home's user moment may offer for a booking.
 */
interface UserMomentProductAvailability {
    suspend operator fun invoke(booking: Booking): UserMomentProduct
}
