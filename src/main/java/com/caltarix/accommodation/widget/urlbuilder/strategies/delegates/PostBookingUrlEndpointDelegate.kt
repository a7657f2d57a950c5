/*
 * Builds the post-booking hotel funnel URL by parsing the booking id, mapping the origin to a buy
 * path and sending both with the language to the interactor. Right holds the resolved URL; Left
 * holds the interactor's fallback URL, or null when the request cannot be formed.
 */
package com.caltarix.accommodation.widget.urlbuilder.strategies.delegates

import com.caltarix.accommodation.widget.domain.postbookingurl.domain.AccommodationBuyPath
import com.caltarix.accommodation.widget.domain.postbookingurl.domain.PostBookingUrlPayload
import com.caltarix.accommodation.widget.domain.postbookingurl.interactors.GetPostBookingHotelFunnelUrlInteractor
import com.caltarix.accommodation.widget.domain.postbookingurl.mapper.AccommodationBuyPathMapper
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight

class PostBookingUrlEndpointDelegate(
    private val getPostBookingUrlInteractor: GetPostBookingHotelFunnelUrlInteractor,
    private val accommodationBuyPathMapper: AccommodationBuyPathMapper
) {
    suspend fun requestUrl(origin: AccommodationUrlOrigin, contextId: String, language: String): Either<String?, String> {
        // A non-numeric contextId such as "abc" returns Left(null) before the interactor is
        // called.
        val bookingId: Long = contextId.toLongOrNull() ?: return null.toLeft()
        val buyPath = getBuyPathFromOrigin(origin) ?: return null.toLeft()
        return when (
            val result = getPostBookingUrlInteractor.invoke(
                PostBookingUrlPayload(
                    bookingId,
                    language,
                    buyPath
                )
            )
        ) {
            is Either.Left -> result.value.fallbackUrl.toLeft()
            is Either.Right -> result.value.toRight()
        }
    }

    private fun getBuyPathFromOrigin(origin: AccommodationUrlOrigin): AccommodationBuyPath? {
        val path = accommodationBuyPathMapper.map(origin)
        // Turns the UNDEFINED value into null so requestUrl can stop early with Left(null).
        return if (path == AccommodationBuyPath.UNDEFINED) null else path
    }
}
