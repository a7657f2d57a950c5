/*
 * Holds the fixed strings that flexible-products analytics sends: event categories, actions,
 * screen paths and label templates. Templates contain %s slots that are filled by position with
 * printf-style arguments. The count and order of the arguments at each call site must therefore
 * match the slots in the template.
 */
package com.caltarix.ancillaries.presentation.flexibleproducts.tracker

object AnalyticsConstants {

    const val FLEX = "FLEX"
    const val ANYREASON = "ANYREASON"
    const val NONE = "NONE"
    /**
     * Has the same text as ANYREASON, so the two constants produce identical output wherever
     * either one is used.
     */
    const val HOWITWORKS_ANYREASON = "ANYREASON"
    const val FLEXIBLE_PRODUCTS_CATEGORY = "flights_flexible-products_page"
    const val FLEXIBLE_PRODUCTS_HUB_CATEGORY = "flights_hub-flexible-products_page"
    const val FLEXIBLE_PRODUCTS_FLIGHTS_PAY_PAGE_CATEGORY = "flights_pay_page"
    const val FLEXIBLE_PRODUCTS_ANCILLARY_ONBACK_LABEL = "go_back_pag:flexprodsfl"
    const val FLEXIBLE_PRODUCTS_ANCILLARY_ONBACK_CONTAINER_LABEL = "go_back_android_pag:flexprodsfl"
    /**
     * Takes two slots, cat then pol. For example, formatting with "FLEX" and "123" gives
     * ancillary_open_details_cat:FLEX_pol:123_pag:flexprodsfl. Each template down to the
     * product-remove label uses the same two-slot order.
     */
    const val FLEXIBLE_PRODUCTS_ANCILLARY_OPEN_DETAILS_LABEL =
        "ancillary_open_details_cat:%s_pol:%s_pag:flexprodsfl"
    const val FLEXIBLE_PRODUCTS_ANCILLARY_CLOSE_DETAILS_LABEL =
        "ancillary_close_details_cat:%s_pol:%s_pag:flexprodsfl"
    const val FLEXIBLE_PRODUCTS_ANCILLARY_OPEN_COVERAGE_LABEL =
        "ancillary_open_coverage_cat:%s_pol:%s_pag:flexprodsfl"
    const val FLEXIBLE_PRODUCTS_ANCILLARY_OPEN_COVERAGE2_LABEL =
        "ancillary_open_coverage2_cat:%s_pol:%s_pag:flexprodsfl"
    const val FLEXIBLE_PRODUCTS_ANCILLARY_PRODUCT_ADD_LABEL =
        "ancillary_product_add_cat:%s_pol:%s_pag:flexprodsfl"
    const val FLEXIBLE_PRODUCTS_ANCILLARY_PRODUCT_SELECTED_LABEL =
        "ancillary_product_selected_cat:%s_pol:%s_pag:flexprodsfl"
    /**
     * Matches the selected label above except for the trailing page tag, payfl instead of
     * flexprodsfl.
     */
    const val FLEXIBLE_PRODUCTS_ANCILLARY_PRODUCT_SELECTED_PAY_PAGE_LABEL =
        "ancillary_product_selected_cat:%s_pol:%s_pag:payfl"
    const val FLEXIBLE_PRODUCTS_ANCILLARY_PRODUCT_REMOVE_LABEL =
        "ancillary_product_remove_cat:%s_pol:%s_pag:flexprodsfl"
    /**
     * Has only one slot, the category. If a second argument is passed, the format ignores it.
     */
    const val FLEXIBLE_PRODUCTS_ANCILLARY_ONLOAD_LABEL_PARTITION_A =
        "ancillary_product_onload_cat:%s_pag:flexprodsfl"

    /**
     * Has two slots, cat then pos. This differs from the cat/pol pair that most other templates
     * use.
     */
    const val FLEXIBLE_PRODUCTS_ANCILLARY_ONLOAD_LABEL_PARTITION_B =
        "ancillary_product_onload_cat:%s_pos:%s_pag:flexprodsfl"
    const val FLEXIBLE_PRODUCTS_ANCILLARY_FORCED_SELECTION_LABEL =
        "ancillary_forced_selection_cat:%s_pag:flexprodsfl"
    const val FLEXIBLE_PRODUCTS_ANCILLARY_INFORMATION_ACTION = "ancillary_information"
    const val FLEXIBLE_PRODUCTS_ANCILLARY_SELECTION_ACTION = "ancillary_selection"
    const val FLEXIBLE_PRODUCTS_ANCILLARY_ONLOAD_ACTION = "ancillary_onload"
    const val FLEXIBLE_PRODUCTS_FLIGHT_SUMMARY_ACTION = "flight_summary"
    const val FLEXIBLE_PRODUCTS_FLIGHT_SUMMARY_LABEL = "open_flight_summary_pag:flexprodsfl"
    /**
     * Screen names are fixed paths with no slots, so they need no formatting.
     */
    const val FLEXIBLE_PRODUCTS_HOW_IT_WORKS_SCREEN_NAME_EVENT =
        "/A_app/BF/flights/flexible-products/how-it-works-c4ar/"
    const val FLEXIBLE_PRODUCTS_HUB_SCREEN_NAME_EVENT =
        "/BF/flights/hub-ancillaries/cancellation-guarantee/"
    const val FLEXIBLE_PRODUCTS_MODAL_SCREEN_NAME_EVENT =
        "/A_app/BF/flights/payment/how-it-works/"
    const val FLEXIBLE_PRODUCTS_SCREEN_NAME_EVENT =
        "/A_app/BF/flights/flexible-products/"
    /**
     * The modal templates also take cat then pol, so callers fill them the same way as the detail
     * labels.
     */
    const val FLEXIBLE_PRODUCTS_HOW_IT_WORKS_CLOSE_LABEL =
        "ancillary_modal_close_cat:%s_pol:%s_pag:flexprodsfl"
    const val FLEXIBLE_PRODUCTS_HOW_IT_WORKS_BACKGROUND_LABEL =
        "ancillary_modal_background_cat:%s_pol:%s_pag:flexprodsfl"
    const val FLEXIBLE_PRODUCTS_HOW_IT_WORKS_BACK_BUTTON_LABEL =
        "ancillary_modal_goback_cat:%s_pol:%s_pag:flexprodsfl"
    const val FLEXIBLE_PRODUCTS_HOW_IT_WORKS_UNDERSTOOD_LABEL =
        "ancillary_modal_understood_cat:%s_pol:%s_pag:flexprodsfl"
    const val FLEXIBLE_PRODUCTS_HOW_IT_WORKS_SHOWN_LABEL =
        "ancillary_open_how-it-works_cat:%s_pol:%s_pag:flexprodsfl"
    const val FLEXIBLE_PRODUCTS_HOW_IT_WORKS_ACTION = "ancillary_modal"
    /**
     * Has the same value as FLEXIBLE_PRODUCTS_ANCILLARY_INFORMATION_ACTION.
     */
    const val FLEXIBLE_PRODUCTS_HOW_IT_WORKS_ACTION_INFORMATION = "ancillary_information"
    /**
     * Uses its own category and a slot-free label, unlike the flexprodsfl templates.
     */
    const val PRIME_CANCELLATION_BENEFITS_CATEGORY = "flights_flex_page"
    const val PRIME_CANCELLATION_BENEFITS_LABEL =
        "prime-plus_benefits_onload_pag:flexfl"
    const val PRIME_CANCELLATION_BENEFITS_ACTION =
        "prime-plus_free-cancel_benefits"
}
