/*
 * Holds a vehicle's asset number, which Gson maps from the "VehicleAssetNumber" key.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class VehIdentity(
    @SerializedName("VehicleAssetNumber") val vehicleAssetNumber: String
)
