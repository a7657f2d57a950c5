/*
 * Describes a fleet group by its code and code context, its main vehicle and its similar vehicle
 * entries.
 */
package garnofen.api.booking.models.rs

import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class CoreFleetGroup(
    @SerializedName("Code")
    val code: String,
    @SerializedName("CodeContext")
    val codeContext: String,
    @SerializedName("Vehicle")
    val vehicle: CoreVehicle,
    @SerializedName("SimilarVehicle")
    @JsonAdapter(ForceListAdapter::class)
    val similarVehicle: List<String>
)
