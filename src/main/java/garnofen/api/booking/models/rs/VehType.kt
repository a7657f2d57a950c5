/*
 * Gson maps the VehicleCategory and DoorCount keys onto these two strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class VehType(
    @SerializedName("VehicleCategory")
    val vehicleCategory: String,
    @SerializedName("DoorCount")
    val doorCount: String
)
