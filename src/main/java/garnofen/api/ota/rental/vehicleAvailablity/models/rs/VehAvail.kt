package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * One vehicle offer: the vehicle with its rate and charges, and the coverages priced for it.
 */
data class VehAvail(
    @SerializedName("VehAvailCore") val vehAvailCore: VehAvailCore? = null,
    @SerializedName("VehAvailInfo") val vehAvailInfo: VehAvailInfo? = null
)
