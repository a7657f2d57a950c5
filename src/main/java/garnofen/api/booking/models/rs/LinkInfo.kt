package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Links of a reservation: where to manage it.
 */
data class LinkInfo(
    @SerializedName("ManageBookingURL") val manageBookingURL: String? = null
)
