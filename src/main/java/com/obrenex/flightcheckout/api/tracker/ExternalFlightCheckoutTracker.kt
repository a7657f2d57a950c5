package com.obrenex.flightcheckout.api.tracker

/**
 * A tracker of another feature that listens to the payment page. Each one overrides only the
 * events it needs; the others do nothing.
 */
interface ExternalFlightCheckoutTracker {
    suspend fun onScreenShown() {}

    suspend fun onPurchaseClicked() {}
}
