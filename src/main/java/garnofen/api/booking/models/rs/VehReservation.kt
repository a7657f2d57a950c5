/*
 * Holds a reservation's status string, an optional customer and its required segment core and
 * info.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Appears as the nullable vehReservation field of VehResRSCore.
 */
data class VehReservation(
    @SerializedName("Status")
    val status: String,
    @SerializedName("Customer")
    val customer: Customer?,
    @SerializedName("VehSegmentCore")
    val vehSegmentCore: VehSegmentCore,
    @SerializedName("VehSegmentInfo")
    val vehSegmentInfo: VehSegmentInfo
)
