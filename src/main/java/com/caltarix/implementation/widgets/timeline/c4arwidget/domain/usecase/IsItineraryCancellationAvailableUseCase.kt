/*
 * Decides whether a booking's itinerary allows cancellation by reading the stored booking. A null
 * id, a missing booking or a missing itinerary each yield false.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.domain.usecase

import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor

class IsItineraryCancellationAvailableUseCase(
    private val getStoredBookingInteractor: GetStoredBookingInteractor
) : suspend (String?) -> Boolean {
    override suspend operator fun invoke(bookingId: String?): Boolean {
        if (bookingId == null) return false

        val booking = getStoredBookingInteractor.await(bookingId)

        return booking?.itinerary?.isItineraryCancellationAvailable() ?: false
    }
}
