/*
 * Holds the "Unlimited" value as a raw string, so Gson does no boolean or number conversion.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class RateDistance(
    @SerializedName("Unlimited")
    val unlimited: String
)
