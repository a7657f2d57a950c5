package com.obrenex.flightcheckout.impl.net.model

import com.google.gson.annotations.SerializedName

/**
 * What the BIN service knows of a card's first digits; cardType is null for an unknown card.
 */
data class BinCheckResponse(
    @SerializedName("cardType")
    val cardType: String?,
    @SerializedName("creditCardCountryCode")
    val creditCardCountryCode: String?,
    @SerializedName("local")
    val isLocal: Boolean,
    @SerializedName("eligibleForSubscription")
    val isEligibleForSubscription: Boolean
)
