/*
 * Wraps this package's TPAExtensions, which Gson reads and writes under the "TPA_Extensions" key.
 */
package garnofen.api.ota.rental.abandonment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VehAvailRQInfo(
    @SerializedName("TPA_Extensions") val tpaExtensions: TPAExtensions
) : Serializable
