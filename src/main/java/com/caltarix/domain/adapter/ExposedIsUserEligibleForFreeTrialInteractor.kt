package com.caltarix.domain.adapter

/**
 * Whether the user may still take the Prime free trial in the booking [bookingId].
 */
interface ExposedIsUserEligibleForFreeTrialInteractor {
    suspend operator fun invoke(bookingId: Long): Boolean
}
