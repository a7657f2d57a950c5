package com.caltarix.domain.common.tracking

import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown

/**
 * Tracks a Prime purchase made on the payment page.
 */
interface ExposedPrimePaymentTracker {
    fun trackOnPurchaseWithoutErrors(pricingBreakdown: PricingBreakdown?, isUserEligibleForFreeTrial: Boolean)
}
