/*
 * Gson model for one cancellation policy; values such as free days, charge, lead hours and charge
 * days stay strings, so callers must parse them.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class CancellationPolicy(
        @SerializedName("Type")
        val type: String,
        @SerializedName("NumFreeCancelDays")
        val numFreeCancelDays: String,
        @SerializedName("CurrencyCode")
        val currencyCode: String,
        @SerializedName("CancellationCharge")
        val cancellationCharge: String,
        @SerializedName("LeadTimeInHrs")
        val leadTimeInHrs: String,
        @SerializedName("ChargeDays")
        val chargeDays: String,
        @SerializedName("#text")
        val text: String
)
