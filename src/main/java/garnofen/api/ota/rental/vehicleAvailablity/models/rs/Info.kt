/*
 * Maps a Gson response section of TPA extensions and location details, and its locationDetails
 * getter unwraps the first raw entry in place before returning the list.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Info(
        @SerializedName("TPA_Extensions") @JsonAdapter(ForceObjectAdapter::class) var tpaExtensions: InfoTPAExtensions? = null,
        @SerializedName("LocationDetails") @JsonAdapter(ForceListAdapter::class) val _locationDetails: ArrayList<LocationDetails>? = null
) {
    /**
     * Each read can change _locationDetails itself, so [W(locationDetail=X), Y] becomes [X, Y],
     * and only index 0 is ever examined.
     */
    val locationDetails: ArrayList<LocationDetails>?
        get() {
            // Replace a wrapping first entry with its nested LocationDetail
            if (_locationDetails != null && _locationDetails.size > 0 && _locationDetails[0].locationDetail != null) {
                val locationDetail = _locationDetails[0].locationDetail
                // Copied to a local because the var property cannot be smart-cast.
                if (locationDetail != null) {
                    _locationDetails[0] = locationDetail
                }
            }
            return _locationDetails
        }
}
