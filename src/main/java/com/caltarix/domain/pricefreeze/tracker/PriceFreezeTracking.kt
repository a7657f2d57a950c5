package com.caltarix.domain.pricefreeze.tracker

interface PriceFreezeTracking {

    /**
     * Tracks the payment page of a booking that comes from a price freeze.
     */
    fun trackPrimePricePaymentPage(
        hasPriceFreezeInCart: Boolean,
        trackingScenario: String,
        expirationDateMilliseconds: Long,
        isPrime: Boolean,
        bookingId: Long
    )
}
