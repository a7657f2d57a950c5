/*
 * Wraps a single CoreVehicle under the JSON key Vehicle and nothing more.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class FleetGroup(
        @SerializedName("Vehicle")
        val vehicle: CoreVehicle
)
