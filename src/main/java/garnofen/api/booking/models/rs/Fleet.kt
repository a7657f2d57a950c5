/*
 * Wraps one FleetGroup under the JSON key FleetGroup and adds no fields.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Fleet(
        @SerializedName("FleetGroup")
        val fleetGroup: FleetGroup)
