/*
 * Wraps the Pickup opening-hours entries; the Pickup key is decoded by ForceListAdapter rather
 * than by Gson's default list reader.
 */
package garnofen.api.booking.models.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class OpenHours (
    @SerializedName("Pickup") @JsonAdapter(ForceListAdapter::class) val pickup: List<Pickup>
)
