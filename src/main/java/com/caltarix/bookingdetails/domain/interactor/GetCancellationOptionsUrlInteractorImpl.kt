/*
 * Derives a booking's cancellation-options URL from the stored booking, suspending until that
 * booking is loaded.
 */
package com.caltarix.bookingdetails.domain.interactor

import com.caltarix.bookingdetails.api.interactor.GetCancellationOptionsUrlInteractor
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import javax.inject.Inject

/**
 * The cancellation page that the stored booking names.
 */
class GetCancellationOptionsUrlInteractorImpl @Inject constructor(
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
) : GetCancellationOptionsUrlInteractor {
    /**
     * The result is null when no booking is stored for the id or when its URL is null, empty or
     * only whitespace; for example, " " gives null.
     */
    override suspend fun invoke(bookingId: String): String? =
        getStoredBookingInteractor.await(bookingId)?.cancellationUrl?.takeIf { it.isNotBlank() }
}
