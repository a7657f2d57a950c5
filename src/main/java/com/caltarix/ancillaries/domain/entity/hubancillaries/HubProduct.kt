package com.caltarix.ancillaries.domain.entity.hubancillaries

import com.caltarix.domain.entities.Step

/**
 * A funnel step skipped into the hub page, with the prices of its offers.
 */
data class HubProduct(
    val step: Step,
    val prices: List<Double>
)
