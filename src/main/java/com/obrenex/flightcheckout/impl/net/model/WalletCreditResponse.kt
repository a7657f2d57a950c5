package com.obrenex.flightcheckout.impl.net.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The credit of the user's wallet that the booking may use, and whether it is applied to it.
 */
data class WalletCreditResponse(
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("applied")
    val applied: Boolean
)

data class WalletCreditRequest(
    @SerializedName("applied")
    val applied: Boolean
)
