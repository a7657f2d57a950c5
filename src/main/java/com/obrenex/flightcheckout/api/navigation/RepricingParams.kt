package com.obrenex.flightcheckout.api.navigation

/**
 * The prices the repricing dialog shows. Without an old price it is the summary-page variant.
 */
data class RepricingParams(val newPrice: Double, val oldPrice: Double?)
