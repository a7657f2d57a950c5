package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * A vendor, its vehicles and its desk information (locations, reviews, payment types).
 */
data class VehVendorAvail(
    @SerializedName("Vendor") val vendor: Vendor? = null,
    @SerializedName("VehAvails") @JsonAdapter(ForceListAdapter::class) val vehAvails: ArrayList<VehAvail>? = null,
    @SerializedName("Info") @JsonAdapter(ForceObjectAdapter::class) val info: Info? = null
)
