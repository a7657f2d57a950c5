/*
 * Immutable price-breakdown screen state; the defaults describe a collapsed view with no rows, an
 * empty amount and membership unavailable.
 */
package com.obrenex.flightcheckout.impl.ui.model

internal data class PricingBreakdownUiState(
    val membership: PricingBreakdownMembership = PricingBreakdownMembership.NotAvailable,
    val isSubtitleVisible: Boolean = false,
    val sections: List<PricingBreakdownItem> = emptyList(),
    val amount: String = "",
    val isExpanded: Boolean = false
)
