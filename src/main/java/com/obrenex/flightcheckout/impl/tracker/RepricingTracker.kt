/*
 * Sends analytics events for the repricing popup: whether it was shown, confirmed or dismissed.
 * Each action has two overloads. The one taking initial price, final price and passenger count
 * logs under the pay-page category. The one taking only the final price logs under the
 * summary-page category. Values are written into the label with default Kotlin formatting, so
 * iPrice 100.0, fPrice 120.0 and pax 2 give
 * "repricing_appearances_iprice:100.0_fprice:120.0_pax:2_msg:default".
 */
package com.obrenex.flightcheckout.impl.tracker

import com.caltarix.domain.common.tracking.TrackerController

internal fun TrackerController.trackRepricingShown(
    iPrice: Double,
    fPrice: Double,
    pax: Int
) {
    trackEvent(
        category = "flights_pay_page",
        action = "repricing_popup",
        label = "repricing_appearances_iprice:${iPrice}_fprice:${fPrice}_pax:${pax}_msg:default"
    )
}

internal fun TrackerController.trackRepricingShown(
    fPrice: Double
) {
    trackEvent(
        category = "flights_summary_page",
        action = "repricing_popup",
        label = "repricing_appearances_type:ABS_fprice:$fPrice"
    )
}

internal fun TrackerController.trackRepricingConfirmed(
    iPrice: Double,
    fPrice: Double,
    pax: Int
) {
    trackEvent(
        category = "flights_pay_page",
        action = "repricing_popup",
        label = "repricing_continue_iprice:${iPrice}_fprice:${fPrice}_pax:${pax}"
    )
}

internal fun TrackerController.trackRepricingConfirmed(
    fPrice: Double
) {
    trackEvent(
        category = "flights_summary_page",
        action = "repricing_popup",
        label = "repricing_continue_fprice:$fPrice"
    )
}

internal fun TrackerController.trackRepricingCancel(
    iPrice: Double,
    fPrice: Double,
    pax: Int,
    fc: Boolean,
    tl: Boolean
) {
    // fc and tl are Booleans, so they appear in the label as "true" or "false".
    trackEvent(
        category = "flights_pay_page",
        action = "repricing_popup",
        label = "repricing_return_iprice:${iPrice}_fprice:${fPrice}_pax:${pax}_fc:${fc}_tl:$tl"
    )
}

internal fun TrackerController.trackRepricingCancel(
    fPrice: Double
) {
    trackEvent(
        category = "flights_summary_page",
        action = "repricing_popup",
        label = "repricing_return_fprice:$fPrice"
    )
}
