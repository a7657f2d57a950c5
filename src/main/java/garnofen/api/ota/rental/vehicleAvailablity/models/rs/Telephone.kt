package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The desk's phone number.
 */
data class Telephone(
    @SerializedName("PhoneNumber") val phoneNumber: String? = null
)
