package com.caltarix.smallcabinbagwidget.domain.usecase

import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.entities.mytrips.FlightSection
import javax.inject.Inject

/**
 * The small-cabin-bag card is shown for a booking with a flight that allows only a small cabin bag.
 */
class IsSmallCabinBagWidgetEnabledUseCase @Inject constructor(
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
) {
    suspend operator fun invoke(bookingId: String): Boolean =
        getStoredBookingInteractor.await(bookingId)?.itinerary?.segments.orEmpty()
            .flatMap { it.sections }
            .any { it.handLuggageOption == FlightSection.HandLuggageOptionType.CABIN_BAG }
}
