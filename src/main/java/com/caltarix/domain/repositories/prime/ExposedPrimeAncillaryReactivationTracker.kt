package com.caltarix.domain.repositories.prime

/**
 * Tracks the Prime reactivation offered as a booking funnel ancillary.
 */
interface ExposedPrimeAncillaryReactivationTracker {
    fun trackOnPaymentButtonClicked()
}
