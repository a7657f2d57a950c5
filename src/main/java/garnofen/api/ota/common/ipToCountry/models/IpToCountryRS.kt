package garnofen.api.ota.common.ipToCountry.models

import garnofen.api.common.rs.OTAResponse

import com.google.gson.annotations.SerializedName

/**
 * The country that the caller's IP address is in, the engine ids the server gives this session,
 * and the customer benefits on offer there.
 */
class IpToCountryRS(
    @SerializedName("Country") val country: String? = null,
    @SerializedName("Config") val config: Config? = null,
    @SerializedName("TPA_Extensions") val tpaExtensions: TPAExtensions? = null
) : OTAResponse()
