package com.obrenex.flightcheckout.impl.ui.model

/**
 * Whether the Prime membership price applies to the breakdown.
 */
internal enum class PricingBreakdownMembership {
    Applied,
    NotApplied,
    NotAvailable
}
