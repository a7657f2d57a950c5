package com.caltarix.domain.entities.shoppingcart.response

/**
 * The cart's price split in items, once per funnel step.
 */
data class PricingBreakdown(val pricingBreakdownSteps: List<PricingBreakdownStep>)
