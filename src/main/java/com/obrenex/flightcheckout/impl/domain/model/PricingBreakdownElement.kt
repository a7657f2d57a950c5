/*
 * Holds one priced line of a breakdown: its kind and amount, plus optional quantity and extra
 * details.
 */
package com.obrenex.flightcheckout.impl.domain.model

data class PricingBreakdownElement(
    val type: PricingBreakdownElementType,
    val amount: Double,
    val quantity: Int? = null,
    val extraType: String? = null,
    val disclaimerFee: Double? = null,
    val cabinBagWeight: String? = null
)
