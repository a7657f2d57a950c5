package com.caltarix.domain.common.tracking

/**
 * Tracking labels of the Prime funnel.
 */
interface ExposedPrimeTrackerFunnelLabels {
    fun getFreeTrialLimitationLabel(isUserEligibleForFreeTrial: Boolean): String
}
