package com.caltarix.domain.accommodation

/**
 * Drops the cached post-booking hotel funnel URLs.
 */
interface CleanCachePostBookingHotelFunnelUrlInteractor {
    fun invalidate()
}
