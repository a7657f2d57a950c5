/*
 * Gson model pairing a charge's currency and string amount with a nested ChargeCarAgent.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Charge(
    @SerializedName("Currency")
    val currency: String,

    @SerializedName("Amount")
    val amount: String,

    @SerializedName("CarAgent")
    val carAgent: ChargeCarAgent
)
