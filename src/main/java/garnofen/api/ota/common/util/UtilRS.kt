package garnofen.api.ota.common.util

import garnofen.api.common.rs.OTAResponse

import com.google.gson.annotations.SerializedName

/**
 * The answer of a utility request: for DecodeGoogleId, the place's coordinates and type.
 */
class UtilRS(
    @SerializedName("Result") val result: Result? = null
) : OTAResponse()
