/*
 * Derives prices from a cart's pricing breakdown by picking one step and reading its total. Every
 * helper accepts null at each level and returns zero instead of failing.
 */
package com.obrenex.flightcheckout.impl.domain.model

import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType

import java.math.BigDecimal

/**
 * A null cart passes null to the breakdown extension, so the result is BigDecimal.ZERO.
 */
internal fun ShoppingCart?.getExpectedPrice() = this?.pricingBreakdown.getExpectedPrice()

internal fun ShoppingCart?.getTotalPriceWithoutPromoCode() = this?.pricingBreakdown.getTotalPriceWithoutPromoCode()

// Uses the DEFAULT step's total, falling back to the first step's total.
internal fun PricingBreakdown?.getExpectedPrice(): BigDecimal =
    this?.pricingBreakdownSteps?.firstOrNull { it.step == Step.DEFAULT }?.totalPrice
        ?: this?.pricingBreakdownSteps?.firstOrNull()?.totalPrice
        ?: BigDecimal.ZERO

// Prefers the PAYMENT step, falling back to the DEFAULT step.
internal fun PricingBreakdown?.getDefaultStep() =
    this?.pricingBreakdownSteps?.firstOrNull { it.step == Step.PAYMENT }
        ?: this?.pricingBreakdownSteps?.firstOrNull { it.step == Step.DEFAULT }

/**
 * Reads the PAYMENT-or-DEFAULT step, which can differ from the step getExpectedPrice reads. It
 * returns 0.0 when there is no step or the step has no total.
 */
internal fun PricingBreakdown?.getTotalPriceWithoutPromoCode(): Double = this?.getDefaultStep()?.run {
    val totalPrice = totalPrice?.toDouble() ?: return@run null
    val promocodeDiscount = pricingBreakdownItems?.firstOrNull {
        it.priceItemType == PricingBreakdownItemType.PROMOCODE_DISCOUNT
    }?.priceItemAmount?.toDouble()
    // Subtracts the discount amount exactly as stored. A total of 120.0 with a discount item of
    // 20.0 gives 100.0, and without a discount item the total is unchanged.
    promocodeDiscount?.let { totalPrice - it } ?: totalPrice
} ?: 0.0
