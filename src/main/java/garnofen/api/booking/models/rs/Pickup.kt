/*
 * Holds one pickup entry from a booking response, with Gson mapping four capitalized JSON keys to
 * plain strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Pickup(
    @SerializedName("DOW")
    val dow: String,
    @SerializedName("From")
    val from: String,
    @SerializedName("To")
    val to: String,
    @SerializedName("Type")
    val type: String
)
