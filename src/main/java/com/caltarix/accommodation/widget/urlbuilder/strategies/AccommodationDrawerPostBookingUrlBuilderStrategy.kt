/*
 * Builds a drawer card's hotel URL. It asks the post-booking endpoint for a URL for the booking id
 * and email, then adds the card's accommodation id. If the endpoint yields no URL, the default
 * strategy builds it instead.
 */
package com.caltarix.accommodation.widget.urlbuilder.strategies

import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.AppendAccommodationIdDelegate
import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.PostBookingUrlEndpointDelegate
import com.caltarix.domain.accommodation.AccommodationUrlOrigin
import com.caltarix.domain.core.Either

/**
 * As [PostBookingEndpointUrlBuilderStrategy], opened on the hotel of the drawer card that was
 * tapped, if any.
 */
class AccommodationDrawerPostBookingUrlBuilderStrategy(
    private val postBookingUrlEndpointDelegate: PostBookingUrlEndpointDelegate,
    private val appendAccommodationIdDelegate: AppendAccommodationIdDelegate,
    private val defaultStrategy: HotelUrlBuilderStrategy
) : HotelUrlBuilderStrategy {

    override suspend fun buildUrl(origin: AccommodationUrlOrigin): String {
        // Any other origin type throws ClassCastException here, so only drawer origins may be
        // routed to this strategy.
        val drawerOrigin = origin as AccommodationUrlOrigin.AccommodationDrawerPostBooking
        // Left (failure) and Right values are used alike. Only a null value falls back to the
        // default strategy.
        val url = when (val result = postBookingUrlEndpointDelegate.requestUrl(origin, drawerOrigin.bookingId, drawerOrigin.email)) {
            is Either.Left -> result.value
            is Either.Right -> result.value
        } ?: return defaultStrategy.buildUrl(origin)
        // The fallback return above skips this step, so a default-strategy URL never carries the
        // accommodation id.
        return appendAccommodationIdDelegate.appendAccommodationId(url, drawerOrigin.accommodationId)
    }
}
