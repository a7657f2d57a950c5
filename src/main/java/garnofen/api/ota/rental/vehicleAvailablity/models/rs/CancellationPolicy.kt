/*
 * Cancellation terms held as three raw strings; quantity is a string, so callers must parse it
 * before using it as a number.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class CancellationPolicy(
    @SerializedName("Applicability")
    val applicability: String? = null,
    @SerializedName("UnitType")
    val unitType: String? = null,
    @SerializedName("Quantity")
    val quantity: String? = null
)
