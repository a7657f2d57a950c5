/*
 * Display values for a repricing prompt, where only the old price may be absent.
 */
package com.obrenex.flightcheckout.impl.ui.model

internal data class RepricingUiState(
    val newPrice: String = "",
    val oldPrice: String? = null,
    val ticketLeft: Int = 0
)
