/*
 * Builds a city's deals URL: the CMS host plus /deals, then geoNodeId, checkIn and checkOut from
 * the home deal origin, in that order.
 */
package com.caltarix.accommodation.widget.urlbuilder.strategies.delegates

import com.caltarix.accommodation.widget.urlbuilder.helper.appendQueryParameter
import com.caltarix.domain.accommodation.AccommodationUrlOrigin

/**
 * Joined to the host by plain concatenation, so a host ending in a slash would give //deals.
 */
private const val HOTEL_DEALS_PATH = "/deals"

/**
 * The hotel site's deals of a city for a stay.
 */
class HotelDealsDelegate(private val hostDelegate: HotelUrlHostDelegate) {
    fun buildUrl(origin: AccommodationUrlOrigin.HotelDealsHome): String =
        (hostDelegate.getHost() + HOTEL_DEALS_PATH)
            .appendQueryParameter("geoNodeId", origin.geoNodeId)
            .appendQueryParameter("checkIn", origin.checkInDate)
            .appendQueryParameter("checkOut", origin.checkOutDate)
}
