/*
 * Reads a trip's total cost: its currency code and amount, both null when absent.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import com.google.gson.annotations.SerializedName

data class TotalTripCost(
    @SerializedName("CurrencyCode")
    val currencyCode: String? = null,
    @SerializedName("Amount")
    val amount: String? = null
)
