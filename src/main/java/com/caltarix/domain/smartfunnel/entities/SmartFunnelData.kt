package com.caltarix.domain.smartfunnel.entities

import com.caltarix.domain.entities.Step

/**
 * What the front-end API said about the ancillary steps of the booking funnel.
 */
sealed class SmartFunnelData {

    /**
     * The funnel may skip [items].
     */
    data class SmartFunnelStepsToSkip(val items: List<Step>) : SmartFunnelData() {
        val steps: List<Step>
            get() = items
    }

    /**
     * Nothing is to be skipped.
     */
    object SmartFunnelEmptySteps : SmartFunnelData()

    /**
     * The evaluation failed with [code]: an HTTP status, 110 for the network, 100 for anything else.
     */
    data class SmartFunnelError(val code: Int) : SmartFunnelData()
}
