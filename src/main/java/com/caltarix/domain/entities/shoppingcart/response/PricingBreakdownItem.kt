package com.caltarix.domain.entities.shoppingcart.response

import java.math.BigDecimal

/**
 * One line of the pricing breakdown. extraType names the product variant (insurance policy,
 * support pack or fare plus tier); disclaimerFee is the fee shown beside seats.
 */
data class PricingBreakdownItem(
    val priceItemType: PricingBreakdownItemType,
    val priceItemAmount: BigDecimal?,
    val numberOfItems: Int?,
    val extraType: String?,
    val disclaimerFee: BigDecimal?
)
