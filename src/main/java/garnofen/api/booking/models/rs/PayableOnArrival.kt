/*
 * Gson model of an amount payable on arrival, holding a currency, an amount and an inclusive
 * amount, all strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class PayableOnArrival(
    @SerializedName("Currency")
    val currency: String,
    @SerializedName("Amount")
    val amount: String,
    @SerializedName("InclusiveAmount")
    val inclusiveAmount: String
)
