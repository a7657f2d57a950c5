/*
 * Implements the cache-cleaning interactor by forwarding invalidate straight to the repository's
 * clearCache.
 */
package com.caltarix.accommodation.widget.domain.postbookingurl.interactors

import com.caltarix.accommodation.widget.domain.postbookingurl.PostBookingHotelFunnelUrlRepository
import com.caltarix.domain.accommodation.CleanCachePostBookingHotelFunnelUrlInteractor

internal class CleanCachePostBookingHotelFunnelUrlInteractorImpl(
    private val repository: PostBookingHotelFunnelUrlRepository
) : CleanCachePostBookingHotelFunnelUrlInteractor {
    override fun invalidate() = repository.clearCache()
}
