/*
 * Sends the hub's analytics through TrackerController: trackScreen when the screen is presented,
 * and trackEvent for loads and user actions, always with the same event screen name and category
 * plus an action and label chosen per action. Product lists are turned into a dash-joined string
 * of short codes in list order, and that string is put into the label templates with
 * String.format. Continue and product selection share the selection action and are told apart only
 * by label.
 */
package com.caltarix.ancillaries.presentation.view.hubancillary.tracker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Step

internal class HubAncillariesTrackerImpl(
    private val trackerController: TrackerController,
) : HubAncillariesTracker {

    override fun onScreenLoaded(products: List<Step>) {
        with(AnalyticsConstants) {
            // E.g. [SUPPORT_PACK, FLEXIBLE_PRODUCTS] gives "SO-A", so the label is
            // "ancillary_hub_onload:SO-A_pag:hubfl"; an empty list leaves
            // "ancillary_hub_onload:_pag:hubfl".
            val onLoadLabel = String.format(
                HUB_ANCILLARIES_ONLOAD_LABEL,
                products.getOnloadTrackingProductsInOrder()
            )

            trackerController.trackEvent(
                HUB_ANCILLARIES_SCREEN_NAME_EVENT,
                HUB_ANCILLARIES_CATEGORY,
                HUB_ANCILLARIES_ONLOAD_ACTION,
                onLoadLabel
            )
        }
    }

    /**
     * Takes a list, so one click can name several products; [INSURANCE] gives
     * "ancillary_hub_select_cat:I_pag:hubfl".
     */
    override fun onProductClicked(product: List<Step>) {
        with(AnalyticsConstants) {
            val selectionLabel = String.format(
                HUB_ANCILLARIES_SELECTION_LABEL,
                product.getOnloadTrackingProductsInOrder()
            )

            trackerController.trackEvent(
                HUB_ANCILLARIES_SCREEN_NAME_EVENT,
                HUB_ANCILLARIES_CATEGORY,
                HUB_ANCILLARIES_SELECTION_ACTION,
                selectionLabel
            )
        }
    }

    /**
     * Uses the screen-view name without the app prefix that the events carry.
     */
    override fun onScreenPresented() {
        with(AnalyticsConstants) {
            trackerController.trackScreen(HUB_ANCILLARIES_HUB_SCREEN_NAME_EVENT)
        }
    }

    override fun onContinueButtonClicked() {
        with(AnalyticsConstants) {
            trackerController.trackEvent(
                HUB_ANCILLARIES_SCREEN_NAME_EVENT,
                HUB_ANCILLARIES_CATEGORY,
                HUB_ANCILLARIES_SELECTION_ACTION,
                HUB_ANCILLARIES_CONTINUE_CLICKED_LABEL
            )
        }
    }

    override fun onFlightDetailClicked() {
        with(AnalyticsConstants) {
            trackerController.trackEvent(
                HUB_ANCILLARIES_SCREEN_NAME_EVENT,
                HUB_ANCILLARIES_CATEGORY,
                HUB_ANCILLARIES_FLIGHT_SUMMARY_ACTION,
                HUB_ANCILLARIES_FLIGHT_SUMMARY_LABEL
            )
        }
    }

    override fun onBackButtonClicked() {
        with(AnalyticsConstants) {
            trackerController.trackEvent(
                HUB_ANCILLARIES_SCREEN_NAME_EVENT,
                HUB_ANCILLARIES_CATEGORY,
                HUB_ANCILLARIES_INFORMATION_ACTION,
                HUB_ANCILLARIES_GO_BACK_LABEL
            )
        }
    }

    /**
     * Same action as the on-screen back button; only the label separates the two.
     */
    override fun onDeviceBackButtonClicked() {
        with(AnalyticsConstants) {
            trackerController.trackEvent(
                HUB_ANCILLARIES_SCREEN_NAME_EVENT,
                HUB_ANCILLARIES_CATEGORY,
                HUB_ANCILLARIES_INFORMATION_ACTION,
                HUB_ANCILLARIES_DEVICE_GO_BACK_LABEL
            )
        }
    }

    /**
     * Each step maps to a short code in list order; an unmapped step yields an empty string but
     * still gets a separator, so [FARE_PLUS, an unmapped step, INSURANCE] gives "F--I".
     */
    private fun List<Step>.getOnloadTrackingProductsInOrder(): String {
        return this.joinToString("-") { tier ->
            when (tier) {
                Step.FARE_PLUS -> FARE_PLUS_CODE
                Step.INSURANCE -> INSURANCE_CODE
                Step.SUPPORT_PACK -> SUPPORT_PACK_CODE
                Step.FLEXIBLE_PRODUCTS -> FLEXIBLE_PRODUCTS_CODE
                else -> ""
            }
        }
    }

    /**
     * Codes are private and used only to build label strings.
     */
    companion object {
        private const val FARE_PLUS_CODE = "F"
        private const val INSURANCE_CODE = "I"
        private const val SUPPORT_PACK_CODE = "SO"
        private const val FLEXIBLE_PRODUCTS_CODE = "A"
    }
}
