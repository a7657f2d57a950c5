/*
 * Maps a location search's answer onto OTAResponse: VehMatchedLocs holds the matches as a list of
 * VehMatchedLoc, each with its LocationDetail.
 */
package garnofen.api.ota.common.locations.search

import garnofen.api.common.rs.OTAResponse
import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The locations that a search matched, best first.
 */
class LocationSearchRS(
    @SerializedName("VehMatchedLocs") val vehMatchedLocs: VehMatchedLocs? = null
) : OTAResponse() {
    /**
     * ForceListAdapter reads VehMatchedLoc into a list; the field stays null when the key is
     * absent.
     */
    class VehMatchedLocs(
        @SerializedName("VehMatchedLoc") @JsonAdapter(ForceListAdapter::class) val vehMatchedLoc: List<VehMatchedLoc>? = null
    )

    class VehMatchedLoc(@SerializedName("LocationDetail") val locationDetail: LocationDetail? = null)
}
