package com.caltarix.domain.accommodation

/**
 * Drops the cached personalized hotel deals of the home.
 */
interface CleanPersonalizedHotelDealsHomeCacheInteractor {
    fun invalidate()
}
