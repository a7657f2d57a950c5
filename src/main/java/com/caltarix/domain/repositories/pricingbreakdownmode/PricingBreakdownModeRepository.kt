package com.caltarix.domain.repositories.pricingbreakdownmode

import com.caltarix.domain.entities.PricingBreakdownMode

/**
 * The price breakdown mode the booking funnel uses.
 */
interface PricingBreakdownModeRepository {
    fun obtain(): PricingBreakdownMode
}
