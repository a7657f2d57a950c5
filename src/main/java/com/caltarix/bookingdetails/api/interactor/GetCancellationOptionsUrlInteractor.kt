package com.caltarix.bookingdetails.api.interactor

/**
 * The page where a booking's cancellation options are chosen, or null when the booking has none.
 */
interface GetCancellationOptionsUrlInteractor {
    suspend operator fun invoke(bookingId: String): String?
}
