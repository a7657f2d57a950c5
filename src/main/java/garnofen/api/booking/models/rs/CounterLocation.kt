/*
 * Wraps a single counter location string read by Gson.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class CounterLocation(
    @SerializedName("Location")
    val location: String
)
