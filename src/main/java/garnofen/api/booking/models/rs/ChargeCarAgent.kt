/*
 * Gson model for the car-agent currency and amount nested in Charge.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class ChargeCarAgent(
    @SerializedName("Currency")
    val currency: String,

    @SerializedName("Amount")
    val amount: String
)
