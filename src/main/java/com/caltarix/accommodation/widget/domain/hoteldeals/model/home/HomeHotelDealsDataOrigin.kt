package com.caltarix.accommodation.widget.domain.hoteldeals.model.home

import com.caltarix.accommodation.widget.presentation.tracker.api.HomeHotelDealsTrackingKeys

/**
 * Where the home deals come from: the cities of a recent search, the top destinations, or the top
 * destinations because nothing matched the recent search. [key] names it in tracking.
 */
enum class HomeHotelDealsDataOrigin(val key: String) {
    RECENT_SEARCH(HomeHotelDealsTrackingKeys.LABEL_HOTEL_DEALS_RECENT_SEARCH),
    TOP_DESTINATION(HomeHotelDealsTrackingKeys.LABEL_HOTEL_DEALS_TOP_DESTINATION),
    NO_MATCH(HomeHotelDealsTrackingKeys.LABEL_HOTEL_DEALS_NO_MATCH)
}
