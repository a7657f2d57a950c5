/*
 * Holds the strings the hub tracker sends: one screen name for trackScreen, and for trackEvent a
 * screen name, a category, an action and a label per user action. The event screen name differs
 * from the screen-view name by its app prefix.
 */
package com.caltarix.ancillaries.presentation.view.hubancillary.tracker

object AnalyticsConstants {
    // SCREEN EVENTS
    const val HUB_ANCILLARIES_HUB_SCREEN_NAME_EVENT = "/BF/flights/hub-ancillaries/"
    // SCREEN NAME FOR TRACKED EVENTS
    const val HUB_ANCILLARIES_SCREEN_NAME_EVENT = "/A_app/BF/flights/hub-ancillaries/"
    // CATEGORY EVENTS
    const val HUB_ANCILLARIES_CATEGORY = "flights_hub_page"
    // ACTION EVENTS
    const val HUB_ANCILLARIES_ONLOAD_ACTION = "ancillary_onload"
    /**
     * Shared by product selection and the continue tap, which differ only by label.
     */
    const val HUB_ANCILLARIES_SELECTION_ACTION = "ancillary_selection"
    const val HUB_ANCILLARIES_FLIGHT_SUMMARY_ACTION = "flight_summary"
    const val HUB_ANCILLARIES_INFORMATION_ACTION = "ancillary_information"
    // LABEL EVENTS
    const val HUB_ANCILLARIES_ONLOAD_LABEL =
        "ancillary_hub_onload:%s_pag:hubfl"
    /**
     * Like the onload label, a String.format template whose %s takes the dash-joined product
     * codes, e.g. "ancillary_hub_select_cat:F-I_pag:hubfl".
     */
    const val HUB_ANCILLARIES_SELECTION_LABEL = "ancillary_hub_select_cat:%s_pag:hubfl"
    const val HUB_ANCILLARIES_CONTINUE_CLICKED_LABEL = "ancillary_hub_click_continue_pag:hubfl"
    const val HUB_ANCILLARIES_FLIGHT_SUMMARY_LABEL = "open_flight_summary_pag:hubfl"
    const val HUB_ANCILLARIES_GO_BACK_LABEL = "go_back_pag:hubfl"
    const val HUB_ANCILLARIES_DEVICE_GO_BACK_LABEL = "go_back_android_pag:hubfl"
}
