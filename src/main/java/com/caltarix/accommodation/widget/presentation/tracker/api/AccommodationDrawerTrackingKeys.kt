/*
 * Holds the category, action and label strings for drawer events. Fixed labels are constants, and
 * variable labels are functions that append a status, card position or destination.
 */
package com.caltarix.accommodation.widget.presentation.tracker.api

object AccommodationDrawerTrackingKeys {
    const val CATEGORY_ACCOMMODATION_DRAWER = "my_trips_details_upcoming"
    const val ACTION_ACCOMMODATION_DRAWER = "hotels_drawer_component"
    /**
     * Built from the action name, so it reads "hotels_drawer_component_click".
     */
    const val LABEL_ACCOMMODATION_DRAWER_CTA_CLICK = "${ACTION_ACCOMMODATION_DRAWER}_click"
    const val LABEL_ACCOMMODATION_DRAWER_SEE_MORE_CLICKED = "hotels_drawer_click:see-more"

    const val STATUS_SUCCESS = "success"
    const val STATUS_ERROR = "error"

    /**
     * These label functions are internal, so only code in the same module can call them, while the
     * plain constants are public.
     */
    internal val LABEL_ACCOMMODATION_DRAWER_ON_LOAD: (String) -> String = { statusSuccess ->
        "hotels_drawer_onload:$statusSuccess"
    }

    internal val LABEL_ACCOMMODATION_DRAWER_DEAL_CLICKED: (Int) -> String = { position ->
        "hotels_drawer_click:card_pos:$position"
    }

    const val DESTINATION_SEARCH = "search"
    const val DESTINATION_BACK = "back"

    internal val LABEL_ACOMMODATION_DRAWER_ERROR_CTA_CLICK: (String) -> String = { destination ->
        "hotels_drawer_error_click:$destination"
    }

    const val ACCOMMODATION_DRAWER_TRACKING_ID = "hotels"
}
