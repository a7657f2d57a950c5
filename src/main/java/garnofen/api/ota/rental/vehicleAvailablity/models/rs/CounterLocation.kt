/*
 * Wraps the counter's location text; the var lets callers replace it after parsing.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class CounterLocation(
    @SerializedName("Location")
    var location: String? = null

)
