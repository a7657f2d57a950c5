/*
 * Bundles a vehicle's fleet group, engine detail and description into one object mapped from the
 * response.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class CoreFleet(
    @SerializedName("FleetGroup")
    val fleetGroup: CoreFleetGroup,
    @SerializedName("EngineDetail")
    val engineDetail: EngineDetail,
    @SerializedName("Description")
    val description: String
)
