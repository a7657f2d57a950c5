/*
 * Breakdown of one funnel Step: its total (nullable) and its priced lines.
 */
package com.caltarix.domain.entities.shoppingcart.response

import com.caltarix.domain.entities.Step
import java.math.BigDecimal

data class PricingBreakdownStep(
    val step: Step,
    val totalPrice: BigDecimal?,
    val pricingBreakdownItems: List<PricingBreakdownItem>
)
