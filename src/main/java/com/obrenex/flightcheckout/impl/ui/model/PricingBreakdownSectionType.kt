package com.obrenex.flightcheckout.impl.ui.model

/**
 * The sections of the pricing breakdown, in the order they are shown.
 */
internal enum class PricingBreakdownSectionType {
    Ticket,
    Service,
    Prime,
    Footer,
    Total
}
