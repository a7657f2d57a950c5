package com.caltarix.domain.accommodation

/**
 * Drops the cached destination hotel deals of the home.
 */
interface CleanDestinationHotelDealsHomeCacheInteractor {
    fun invalidate()
}
