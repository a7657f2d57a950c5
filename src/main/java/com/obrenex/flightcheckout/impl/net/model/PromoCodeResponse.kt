/*
 * Network shape of a promo code, with each field bound to a Gson name.
 */
package com.obrenex.flightcheckout.impl.net.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PromoCodeResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("discount")
    val discount: BigDecimal
)
