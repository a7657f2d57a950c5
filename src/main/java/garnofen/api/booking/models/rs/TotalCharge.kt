/*
 * Holds the rate total, estimated total and currency code as nullable strings, so Gson leaves any
 * absent field null.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class TotalCharge(
    @SerializedName("RateTotalAmount")
    var rateTotalAmount: String?,

    @SerializedName("EstimatedTotalAmount")
    var estimatedTotalAmount: String?,

    @SerializedName("CurrencyCode")
    var currencyCode: String?
)
