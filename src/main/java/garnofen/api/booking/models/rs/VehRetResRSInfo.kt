/*
 * Gson holds the response info's TPA_Extensions object in this model.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class VehRetResRSInfo(
        @SerializedName("TPA_Extensions") val tpaExtensions: VehRetResRSInfoTPAExtensions
)
