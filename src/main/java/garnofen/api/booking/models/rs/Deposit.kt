/*
 * Holds a deposit amount, currency, minimum and maximum as strings, so callers must parse any
 * numbers themselves.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Deposit(
    @SerializedName("Amount")
    val amount: String,

    @SerializedName("CurrencyCode")
    val currencyCode: String,

    @SerializedName("MinAmount")
    val minAmount: String,

    @SerializedName("MaxAmount")
    val maxAmount: String,
)
