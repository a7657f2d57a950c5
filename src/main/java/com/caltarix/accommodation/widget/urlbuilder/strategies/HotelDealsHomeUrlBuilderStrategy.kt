/*
 * Builds a home deal card's URL in two steps: first the city deals URL with its stay parameters,
 * then searchId and the personalized flag appended after them.
 */
package com.caltarix.accommodation.widget.urlbuilder.strategies

import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.HotelDealsDelegate
import com.caltarix.accommodation.widget.urlbuilder.strategies.delegates.HotelDealsRequestParamsDelegate
import com.caltarix.domain.accommodation.AccommodationUrlOrigin

/**
 * The deals of the city of a home deal card.
 */
class HotelDealsHomeUrlBuilderStrategy(
    private val hotelDealsDelegate: HotelDealsDelegate,
    private val requestParamsDelegate: HotelDealsRequestParamsDelegate
) : HotelUrlBuilderStrategy {

    override suspend fun buildUrl(origin: AccommodationUrlOrigin): String {
        // Throws ClassCastException for any origin that is not HotelDealsHome.
        val dealsOrigin = origin as AccommodationUrlOrigin.HotelDealsHome
        return requestParamsDelegate.appendParams(hotelDealsDelegate.buildUrl(dealsOrigin), dealsOrigin)
    }
}
