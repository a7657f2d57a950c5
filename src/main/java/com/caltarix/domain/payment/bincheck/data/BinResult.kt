package com.caltarix.domain.payment.bincheck.data

/**
 * What the BIN (first digits) of a typed card tells: its type code (null when unknown), the
 * country of its issuer, whether it is a local card and whether it may carry the Prime
 * subscription.
 */
data class BinResult(
    val cardType: String?,
    val creditCardCountryCode: String?,
    val isLocal: Boolean,
    val isEligibleForSubscription: Boolean
)
