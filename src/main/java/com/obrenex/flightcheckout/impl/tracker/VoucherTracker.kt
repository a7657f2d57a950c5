/*
 * Sends analytics events for the wallet voucher widget and for applying a voucher on the pay page.
 * Each function builds a label from its arguments and sends it through trackEvent on the
 * TrackerController it extends.
 */
package com.obrenex.flightcheckout.impl.tracker

import com.caltarix.domain.common.tracking.TrackerController

fun TrackerController.trackVoucherWidgetShown() {
    trackEvent(
        category = "flights_pay_page",
        action = "voucher_widget",
        label = "voucher_widget_loaded"
    )
}

fun TrackerController.trackVoucherToggleClicked(
    isToggleChecked: Boolean,
    available: Int,
    expired: Int,
    value: Double
) {
    val eventExtrasPrefix = "wallet_voucher_tap"
    // Only the unchecked state adds a suffix, so a checked tap logs the bare label.
    val eventExtrasSuffix = if (isToggleChecked) {
        ""
    } else {
        "_unselected"
    }

    // The total is computed here as available plus expired; for example, unchecked with 2
    // available, 1 expired and value 15.0 gives
    // "wallet_voucher_tap_ava:2_exp:1_tot:3_val:15.0_unselected".
    trackEvent(
        category = "flights_pay_page",
        action = "voucher_widget",
        label = "${eventExtrasPrefix}_ava:${available}_exp:${expired}_tot:${available + expired}_val:$value$eventExtrasSuffix"
    )
}

fun TrackerController.trackVoucherError(
    available: Int,
    expired: Int,
    value: Double
) {
    trackEvent(
        category = "flights_pay_page",
        action = "voucher_widget",
        label = "wallet_voucher_tap-error_ava:${available}_exp:${expired}_tot:${available + expired}_val:$value"
    )
}

fun TrackerController.trackVoucherApplied(
    isTermsAndConditionsAccepted: Boolean
) {
    // The Boolean is logged as "yes" or "no", not as true or false.
    trackEvent(
        category = "flights_pay_page",
        action = "voucher",
        label = "pay_add-voucher_ok_tc:${if (isTermsAndConditionsAccepted) "yes" else "no"}_pag:flpay"
    )
}
