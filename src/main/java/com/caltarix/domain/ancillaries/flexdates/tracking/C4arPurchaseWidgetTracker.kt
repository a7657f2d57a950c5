package com.caltarix.domain.ancillaries.flexdates.tracking

/**
 * Tracks the purchase button of the payment page when the cart holds the "cancel for any reason"
 * (C4AR) insurance.
 */
interface C4arPurchaseWidgetTracker {
    fun onClick()

    fun onError()
}
