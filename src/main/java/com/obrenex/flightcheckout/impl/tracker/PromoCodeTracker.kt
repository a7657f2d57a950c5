/*
 * Extension functions on TrackerController report interactions with the promo code section of the
 * flights pay page. Every function sends one event with the shared category and action. Only the
 * label varies: each function has a fixed label, except the modify toggle, which picks its label
 * from a flag.
 */
package com.obrenex.flightcheckout.impl.tracker

import com.caltarix.domain.common.tracking.TrackerController

/**
 * The same category string appears in the other pay-page trackers as separate literals, so a
 * rename must be made in each place.
 */
private const val CATEGORY = "flights_pay_page"
private const val ACTION = "coupon_section"

fun TrackerController.trackPromoCodeValidateClicked() {
    trackEvent(
        category = CATEGORY,
        action = ACTION,
        label = "coupon_validate_clicks",
    )
}

fun TrackerController.trackPromoCodeAdded() {
    trackEvent(
        category = CATEGORY,
        action = ACTION,
        label = "coupon_ok",
    )
}

fun TrackerController.trackPromoCodeFailed() {
    trackEvent(
        category = CATEGORY,
        action = ACTION,
        label = "coupon_not_ok_error",
    )
}

fun TrackerController.trackPromoCodeExpandClicked() {
    trackEvent(
        category = CATEGORY,
        action = ACTION,
        label = "coupon_open_clicks",
    )
}

fun TrackerController.trackPromoCodeRemoveClicked() {
    trackEvent(
        category = CATEGORY,
        action = ACTION,
        label = "coupon_delete_click",
    )
}

fun TrackerController.trackPromoCodeTACClicked() {
    trackEvent(
        category = CATEGORY,
        action = ACTION,
        label = "coupon_tc_click",
    )
}

fun TrackerController.trackPromoCodeUseNowClicked() {
    trackEvent(
        category = CATEGORY,
        action = ACTION,
        label = "coupon_card_usenow_click",
    )
}

fun TrackerController.trackPromoCodeModifyToggleClicked(isClosed: Boolean) {
    // A true flag ends the label in C and a false flag ends it in O.
    val label = if (isClosed) "coupon_card_widget_click_C" else "coupon_card_widget_click_O"

    trackEvent(
        category = CATEGORY,
        action = ACTION,
        label = label,
    )
}

/**
 * Pairs with trackPromoCodePopUpYesClicked; the two labels differ only in the trailing N versus Y.
 */
fun TrackerController.trackPromoCodePopUpNoClicked() {
    trackEvent(
        category = CATEGORY,
        action = ACTION,
        label = "coupon_delete_click_popup_N",
    )
}

fun TrackerController.trackPromoCodePopUpYesClicked() {
    trackEvent(
        category = CATEGORY,
        action = ACTION,
        label = "coupon_delete_click_popup_Y",
    )
}

fun TrackerController.trackPromoCodeOnLoad() {
    trackEvent(
        category = CATEGORY,
        action = ACTION,
        label = "coupon_card_onload",
    )
}
