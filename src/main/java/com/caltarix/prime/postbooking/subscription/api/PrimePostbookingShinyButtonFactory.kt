package com.caltarix.prime.postbooking.subscription.api

import androidx.fragment.app.Fragment

/**
 * Builds the Prime button of the trip details screen; null when the booking gets none.
 */
interface PrimePostbookingShinyButtonFactory {
    suspend fun create(params: PrimeShinyButtonParameters): Fragment?

    data class PrimeShinyButtonParameters(val bookingId: String)
}
