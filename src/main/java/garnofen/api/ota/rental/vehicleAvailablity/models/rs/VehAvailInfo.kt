package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The coverages priced for one vehicle offer.
 */
data class VehAvailInfo(
    @SerializedName("PricedCoverages") @JsonAdapter(ForceListAdapter::class) val pricedCoverages: List<PricedCoverage>? = null
)
