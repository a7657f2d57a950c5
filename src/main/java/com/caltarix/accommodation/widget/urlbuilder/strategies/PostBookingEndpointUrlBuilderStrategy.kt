package com.caltarix.accommodation.widget.urlbuilder.strategies

import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.PostBookingUrlEndpointDelegate
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import com.caltarix.domain.core.Either

/**
 * The URL that the post-booking endpoint gives for the booking; its fallback URL when it fails,
 * and the default strategy's URL when it gives none.
 */
class PostBookingEndpointUrlBuilderStrategy(
    private val postBookingUrlEndpointDelegate: PostBookingUrlEndpointDelegate,
    private val defaultStrategy: HotelUrlBuilderStrategy
) : HotelUrlBuilderStrategy {

    override suspend fun buildUrl(origin: AccommodationUrlOrigin): String {
        val (bookingId, email) = origin.bookingAndEmail() ?: return defaultStrategy.buildUrl(origin)
        return when (val result = postBookingUrlEndpointDelegate.requestUrl(origin, bookingId, email)) {
            is Either.Left -> result.value ?: defaultStrategy.buildUrl(origin)
            is Either.Right -> result.value
        }
    }
}

/**
 * The booking id and buyer's mail that a post-booking origin carries; null for any other origin.
 */
internal fun AccommodationUrlOrigin.bookingAndEmail(): Pair<String, String>? = when (this) {
    is AccommodationUrlOrigin.TripDetailsPostBooking -> bookingId to email
    is AccommodationUrlOrigin.EmergingLayerPostBooking -> bookingId to email
    is AccommodationUrlOrigin.AccommodationDrawerPostBooking -> bookingId to email
    is AccommodationUrlOrigin.UserMomentPostBooking -> bookingId to email
    else -> null
}
