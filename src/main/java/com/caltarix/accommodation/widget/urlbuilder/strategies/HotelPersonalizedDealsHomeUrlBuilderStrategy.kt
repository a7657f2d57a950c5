/*
 * Builds the same deals URL as the non-personalized home strategy, but appends accommodationId
 * between the stay parameters and searchId/personalized, so the page opens on the card's hotel.
 */
package com.caltarix.accommodation.widget.urlbuilder.strategies

import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.AppendAccommodationIdDelegate
import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.HotelDealsDelegate
import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.HotelDealsRequestParamsDelegate
import com.caltarix.domain.accommodation.AccommodationUrlOrigin

/**
 * The deals of the city of a home deal card, opened on the card's hotel.
 */
class HotelPersonalizedDealsHomeUrlBuilderStrategy(
    private val hotelDealsDelegate: HotelDealsDelegate,
    private val appendAccommodationIdDelegate: AppendAccommodationIdDelegate,
    private val requestParamsDelegate: HotelDealsRequestParamsDelegate
) : HotelUrlBuilderStrategy {

    override suspend fun buildUrl(origin: AccommodationUrlOrigin): String {
        // Other origin types throw ClassCastException here.
        val dealsOrigin = origin as AccommodationUrlOrigin.HotelDealsHome
        // A null accommodationId leaves the URL unchanged, and the result then equals
        // HotelDealsHomeUrlBuilderStrategy's.
        val dealsUrl = appendAccommodationIdDelegate.appendAccommodationId(hotelDealsDelegate.buildUrl(dealsOrigin), dealsOrigin.accommodationId)
        return requestParamsDelegate.appendParams(dealsUrl, dealsOrigin)
    }
}
