/*
 * Domain access to the post-booking funnel URL. A failure may still carry a fallback URL, and
 * clearCache drops whatever is stored.
 */
package com.caltarix.accommodation.widget.domain.postbookingurl

import com.caltarix.accommodation.widget.domain.postbookingurl.domain.PostBookingUrlError
import com.caltarix.accommodation.widget.domain.postbookingurl.domain.PostBookingUrlPayload
import com.caltarix.domain.core.Either

interface PostBookingHotelFunnelUrlRepository {
    suspend fun getPostBookingHotelFunnelUrl(payload: PostBookingUrlPayload): Either<PostBookingUrlError, String>
    fun clearCache()
}
