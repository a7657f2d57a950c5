package com.caltarix.api.widgets.paypalstandalone.model

/**
 * Whether the user may be offered the membership with PayPal, and its renewal price when known.
 */
data class PaypalEligibilityInfo(
    val isEligible: Boolean,
    val renewalPrice: Double?
)
