package garnofen.api.ota.common.locations.iata

import garnofen.api.common.rs.OTAResponse
import garnofen.api.ota.common.locations.details.LocationDetail
import garnofen.api.ota.common.locations.details.TPAExtension

import com.google.gson.annotations.SerializedName

/**
 * Details of one location (its address, phone, opening times) and the vendors there.
 */
class VehLocDetailRS(
    @SerializedName("LocationDetail") val locationDetail: LocationDetail? = null,
    @SerializedName("TPA_Extensions") val tpaExtension: TPAExtension? = null
) : OTAResponse()
