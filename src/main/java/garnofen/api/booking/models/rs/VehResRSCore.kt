/*
 * Groups the core of a reservation response, with each of its three parts nullable.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The same segment types also appear inside VehReservation, where they are non-null.
 */
data class VehResRSCore(
    @SerializedName("VehReservation")
    val vehReservation: VehReservation?,
    @SerializedName("VehSegmentCore")
    val vehSegmentCore: VehSegmentCore?,
    @SerializedName("VehSegmentInfo")
    val vehSegmentInfo: VehSegmentInfo?
)
