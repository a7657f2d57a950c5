/*
 * Reports payment-form analytics for the flights pay page through the injected TrackerController.
 * Each PaymentFormTracker callback sends one event with the same category and action, varying only
 * the label, which comes from one of two helpers: one for whether stored methods were shown on
 * load, one for the card choice at submit.
 */
package com.obrenex.payment.impl.tracker

import com.caltarix.domain.common.tracking.TrackerController

class FlightsPaymentFormTracker(@JvmField val trackerController: TrackerController) : PaymentFormTracker {

    override fun onNoStoredMethodsDisplayed() {
        this.trackerController.trackEvent(CATEGORY, PAYMENT_DETAILS, buildOnLoadLabel(false))
    }

    override fun onStoredMethodsDisplayed() {
        this.trackerController.trackEvent(CATEGORY, PAYMENT_DETAILS, buildOnLoadLabel(true))
    }

    override fun onNoStoredCCAndUserStores() {
        trackerController.trackEvent(CATEGORY, PAYMENT_DETAILS, buildOnSubmitCCLabel("standard_stored"))
    }

    override fun onNoStoredCCAndUserDoesNotStore() {
        trackerController.trackEvent(CATEGORY, PAYMENT_DETAILS, buildOnSubmitCCLabel("standard_stored_not"))
    }

    override fun onStoredCCAndUserUses() {
        trackerController.trackEvent(CATEGORY, PAYMENT_DETAILS, buildOnSubmitCCLabel("saved_used"))
    }

    override fun onStoredCCAndUserDoesNotUse() {
        trackerController.trackEvent(CATEGORY, PAYMENT_DETAILS, buildOnSubmitCCLabel("saved_used_not"))
    }

    /**
     * A true flag gives "saved_payment_displayed_1", false gives "saved_payment_displayed_0".
     */
    fun buildOnLoadLabel(isStored: Boolean): String = "saved_payment_displayed_${if (isStored) "1" else "0"}"

    /**
     * The suffix is appended unchanged, so "saved_used" yields
     * "payment_method_selected_CC_saved_used".
     */
    fun buildOnSubmitCCLabel(suffix: String): String = "payment_method_selected_CC_$suffix"

    companion object {
        private const val CATEGORY = "flights_pay_page"
        private const val PAYMENT_DETAILS = "payment_details"
    }
}
