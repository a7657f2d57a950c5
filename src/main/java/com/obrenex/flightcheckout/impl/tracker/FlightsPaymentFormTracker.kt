/*
 * Reports payment-page analytics events about stored payment methods. Each public method sends one
 * event with the same category and action, and only the label differs. Display events end the
 * label in 1 or 0, depending on whether stored methods were shown. Credit-card submit events add
 * an outcome suffix to a shared prefix.
 */
package com.obrenex.flightcheckout.impl.tracker

import com.caltarix.domain.common.tracking.TrackerController

class FlightsPaymentFormTracker(
    private val trackerController: TrackerController,
) {
    fun onNoStoredMethodsDisplayed() {
        trackerController.trackEvent(
            category = CATEGORY,
            action = PAYMENT_DETAILS,
            label = buildOnLoadLabel(false),
        )
    }
    fun onStoredMethodsDisplayed() {
        trackerController.trackEvent(
            category = CATEGORY,
            action = PAYMENT_DETAILS,
            label = buildOnLoadLabel(true),
        )
    }

    fun onNoStoredCCAndUserDoesNotStore() {
        trackerController.trackEvent(
            category = CATEGORY,
            action = PAYMENT_DETAILS,
            label = buildOnSubmitCCLabel("standard_stored_not"),
        )
    }

    fun onStoredCCAndUserUses() {
        trackerController.trackEvent(
            category = CATEGORY,
            action = PAYMENT_DETAILS,
            label = buildOnSubmitCCLabel("saved_used"),
        )
    }

    fun onStoredCCAndUserDoesNotUse() {
        trackerController.trackEvent(
            category = CATEGORY,
            action = PAYMENT_DETAILS,
            label = buildOnSubmitCCLabel("saved_used_not"),
        )
    }

    /**
     * Turns the flag into a digit suffix: true gives saved_payment_displayed_1 and false gives
     * saved_payment_displayed_0.
     */
    private fun buildOnLoadLabel(hasStoredMethods: Boolean): String {
        return "saved_payment_displayed_${if (hasStoredMethods) "1" else "0"}"
    }

    /**
     * Joins the two parts with no separator, so the suffix must carry its own wording; for
     * example, saved_used becomes payment_method_selected_CC_saved_used.
     */
    private fun buildOnSubmitCCLabel(action: String): String {
        return PAYMENT_METHOD_SELECTED_CC_PREFIX + action
    }

    companion object {
        private const val CATEGORY = "flights_pay_page"
        private const val PAYMENT_DETAILS = "payment_details"
        private const val PAYMENT_METHOD_SELECTED_CC_PREFIX = "payment_method_selected_CC_"
    }
}
