/*
 * Wraps fetching a post-booking hotel funnel URL as a suspending callable that passes the payload
 * to the repository and returns its Either of PostBookingUrlError or URL string.
 */
package com.caltarix.accommodation.widget.domain.postbookingurl.interactors

import com.caltarix.accommodation.widget.domain.postbookingurl.PostBookingHotelFunnelUrlRepository
import com.caltarix.accommodation.widget.domain.postbookingurl.domain.PostBookingUrlError
import com.caltarix.accommodation.widget.domain.postbookingurl.domain.PostBookingUrlPayload
import com.caltarix.domain.core.Either

/**
 * The internal constructor keeps construction inside this module.
 */
class GetPostBookingHotelFunnelUrlInteractor internal constructor(
    private val repository: PostBookingHotelFunnelUrlRepository
) {
    suspend operator fun invoke(payload: PostBookingUrlPayload): Either<PostBookingUrlError, String> =
        repository.getPostBookingHotelFunnelUrl(payload)
}
