/*
 * Wraps the primary contact's extension block, which carries only the nested DriverType.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class PrimaryTPAExtensions(
    @SerializedName("DriverType")
    val driverType: DriverType
)
