/*
 * Gson model for CDW amounts: the excess and deposit are strings that share one currency code.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Cdw(
        @SerializedName("ExcessAmount")
        val excessAmount: String,
        @SerializedName("CurrencyCode")
        val currencyCode: String,
        @SerializedName("DepositAmount")
        val depositAmount: String
)
