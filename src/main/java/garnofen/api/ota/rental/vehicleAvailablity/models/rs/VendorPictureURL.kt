package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * A vendor logo: its UI token and its address.
 */
data class VendorPictureURL(
    @SerializedName("UIToken") val uiToken: String? = null,
    @SerializedName("#text") val url: String? = null
)
