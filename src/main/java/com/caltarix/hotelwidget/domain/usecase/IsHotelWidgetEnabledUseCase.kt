package com.caltarix.hotelwidget.domain.usecase

import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import javax.inject.Inject

/**
 * The hotel card is offered for a flight booking that has no hotel yet.
 */
class IsHotelWidgetEnabledUseCase @Inject constructor(
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
) {
    suspend operator fun invoke(bookingId: String): Boolean =
        getStoredBookingInteractor.await(bookingId)?.hasOnlyFlights() == true
}
