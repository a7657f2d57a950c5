package com.caltarix.domain.common.tracking

/**
 * Tracks the Prime messages shown for a card number whose BIN makes it eligible or risky.
 */
interface ExposedPrimeBlockingBinsTracker {
    fun trackEligibleCreditCardShown(origin: BlockingBinsTrackingOrigin)
    fun trackRiskyCreditCardShown(origin: BlockingBinsTrackingOrigin)
}
