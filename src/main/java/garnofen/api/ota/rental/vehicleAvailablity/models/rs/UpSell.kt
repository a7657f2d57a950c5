package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Whether insurance may be offered with the vehicle ("1" offers it) and why not otherwise.
 */
data class UpSell(
    @SerializedName("Insurance") val insurance: String? = null,
    @SerializedName("Reason") val reason: String? = null
)
