package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Rental location information: its type and text.
 */
data class VehRentLOCInfo(
    @SerializedName("Type") val type: String? = null,
    @SerializedName("#text") val text: String? = null
)
