package garnofen.api.booking.models.rs

import garnofen.api.common.rs.OTAResponse

import com.google.gson.annotations.SerializedName

/**
 * Response to a reservation lookup: the reservation and its extra information, or the errors of
 * OTAResponse.
 */
class OTABookingRetrievalResponse(
    @SerializedName("VehRetResRSCore")
    val vehRetResRSCore: VehRetResRSCore? = null,
    @SerializedName("VehRetResRSInfo")
    val vehRetResRSInfo: VehRetResRSInfo? = null
) : OTAResponse()
