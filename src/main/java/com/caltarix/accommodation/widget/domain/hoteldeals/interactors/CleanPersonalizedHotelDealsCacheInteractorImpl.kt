/*
 * Invalidates the personalized hotel deals cache by delegating to the repository. The destination
 * deals cache is left as it is.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.interactors

import com.caltarix.accommodation.widget.domain.hoteldeals.HotelDealsRepository
import com.caltarix.domain.accommodation.CleanPersonalizedHotelDealsHomeCacheInteractor

class CleanPersonalizedHotelDealsCacheInteractorImpl(private val repository: HotelDealsRepository) : CleanPersonalizedHotelDealsHomeCacheInteractor {
    override fun invalidate() {
        repository.cleanPersonalizedHotelDealsCache()
    }
}
