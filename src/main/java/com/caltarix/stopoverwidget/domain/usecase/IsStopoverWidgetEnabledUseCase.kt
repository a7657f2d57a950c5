package com.caltarix.stopoverwidget.domain.usecase

import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import javax.inject.Inject

/**
 * The stopover card is shown for a booking whose flights stop on the way.
 */
class IsStopoverWidgetEnabledUseCase @Inject constructor(
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
) {
    suspend operator fun invoke(bookingId: String): Boolean =
        getStoredBookingInteractor.await(bookingId)?.itinerary?.segments.orEmpty().any { it.sections.size > 1 }
}
