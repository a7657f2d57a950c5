/*
 * Sends a pay-page price breakdown event whose label says whether the toggle left the breakdown
 * closed or open.
 */
package com.obrenex.flightcheckout.impl.tracker

import com.caltarix.domain.common.tracking.TrackerController

fun TrackerController.trackPricingBreakdownToggle(isClosed: Boolean) {
    val label = if (isClosed) "price_breakdown_closed" else "price_breakdown_open"
    trackEvent(
        category = "flights_pay_page",
        action = "price_breakdown",
        label = label,
    )
}
