/*
 * Holds one string read from the "Applicability" key, null if absent.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class Calculation(
    @SerializedName("Applicability")
    var applicability: String? = null
)
