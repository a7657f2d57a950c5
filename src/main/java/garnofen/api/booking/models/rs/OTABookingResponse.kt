package garnofen.api.booking.models.rs

import garnofen.api.common.rs.BookingResponse

import com.google.gson.annotations.SerializedName

/**
 * Response to a booking request: the reservation made, or the errors of BookingResponse.
 */
class OTABookingResponse(
    @SerializedName("VehResRSCore")
    val vehResRSCore: VehResRSCore? = null
) : BookingResponse()
