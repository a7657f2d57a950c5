package com.caltarix.domain.ancillaries.flexdates.tracking

/**
 * Tracks the purchase button of the payment page when the cart holds the flexible-dates insurance
 * of [policy].
 */
interface FlexDatesPurchaseWidgetTracker {
    fun onClick(policy: String)

    fun onError(policy: String)
}
