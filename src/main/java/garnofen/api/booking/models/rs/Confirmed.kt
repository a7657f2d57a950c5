/*
 * Holds a booking confirmation's reference and date, both as plain strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Confirmed(
    @SerializedName("Ref")
    val ref: String,
    @SerializedName("Date")
    val date: String
)
