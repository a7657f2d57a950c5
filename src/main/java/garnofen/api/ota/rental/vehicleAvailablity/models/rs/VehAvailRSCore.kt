package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * One entry per vendor that has vehicles for the search.
 */
data class VehAvailRSCore(
    @SerializedName("VehVendorAvails") @JsonAdapter(ForceListAdapter::class)
    val vehVendorAvails: ArrayList<VehVendorAvail>? = null
)
