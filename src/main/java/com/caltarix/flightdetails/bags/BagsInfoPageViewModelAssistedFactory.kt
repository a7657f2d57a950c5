/*
 * Builds the bags page view model for a booking id, which may be null.
 */
package com.caltarix.flightdetails.bags

interface BagsInfoPageViewModelAssistedFactory {
    fun create(bookingId: String?): BagsInfoPageViewModel
}
