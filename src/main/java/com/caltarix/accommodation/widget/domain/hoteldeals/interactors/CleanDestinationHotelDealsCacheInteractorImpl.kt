/*
 * Invalidates the destination hotel deals cache by delegating to the repository. The personalized
 * deals cache is left as it is.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors

import com.caltarix.accommodation.widget.domain.hoteldeals.HotelDealsRepository
import com.caltarix.domain.accommodation.CleanDestinationHotelDealsHomeCacheInteractor

class CleanDestinationHotelDealsCacheInteractorImpl(private val repository: HotelDealsRepository) : CleanDestinationHotelDealsHomeCacheInteractor {
    override fun invalidate() {
        repository.cleanDestinationHotelDealsCache()
    }
}
