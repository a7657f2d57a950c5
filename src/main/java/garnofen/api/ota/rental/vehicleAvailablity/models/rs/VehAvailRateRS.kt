package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.common.rs.OTAResponse

import com.google.gson.annotations.SerializedName

/**
 * Availability response: the vendors with their vehicles, or the errors of OTAResponse.
 */
class VehAvailRateRS(
    @SerializedName("VehAvailRSCore")
    val vehAvailRSCore: VehAvailRSCore? = null
) : OTAResponse()
