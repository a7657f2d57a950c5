/*
 * Holds the action and label strings for home hotel deals events. The label functions insert the
 * data origin's key, and every label ends in "_pag:home".
 */
package com.caltarix.accommodation.widget.presentation.tracker.api

import com.caltarix.accommodation.widget.domain.hoteldeals.model.home.HomeHotelDealsDataOrigin

object HomeHotelDealsTrackingKeys {
    const val ACTION_HOME_HOTEL_DEALS = "hotel-deals"
    val LABEL_HOTEL_DEALS_ON_LOAD: (HomeHotelDealsDataOrigin) -> String = { typeSearch ->
        "hotel-deals_carousel_onload_${typeSearch.key}_pag:home"
    }
    val LABEL_HOTEL_DEALS_ON_SEE_MORE: (HomeHotelDealsDataOrigin) -> String = { typeSearch ->
        "hotel-deals_see-more_click_${typeSearch.key}_pag:home"
    }
    /**
     * Arguments go in as id, position, origin: (42, 3, origin) gives
     * "hotel-deals_card_click_42_3_<origin key>_pag:home".
     */
    val LABEL_HOTEL_DEALS_ON_CARD_CLICK: (Int, Int, HomeHotelDealsDataOrigin) -> String = { id, position, typeSearch ->
        "hotel-deals_card_click_${id}_${position}_${typeSearch.key}_pag:home"
    }

    const val LABEL_HOTEL_DEALS_FALLBACK_ON_LOAD = "hotel-deals_fallback_onload_pag:home"
    const val LABEL_HOTEL_DEALS_FALLBACK_ON_CLICK = "hotel-deals_fallback_click_pag:home"

    const val LABEL_HOTEL_DEALS_RECENT_SEARCH = "recent"
    const val LABEL_HOTEL_DEALS_TOP_DESTINATION = "default"

    const val LABEL_HOTEL_DEALS_NO_MATCH = "nomatch"

    /**
     * Used as the BuyPath value when a deals card is clicked.
     */
    const val CUSTOM_DIMENSION_HOTEL_DEALS_HOME_VALUE = "HSA_HOME_DEALS"
}
