/*
 * Describes one coverage entry of the quote: its type, coverage requirements and trip costs. The
 * last two are read through ForceObjectAdapter and ForceListAdapter, and every field may be null.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class InsCoverageDetail(
    @SerializedName("Type")
    val type: String?,
    @SerializedName("CoverageRequirements")
    @JsonAdapter(ForceObjectAdapter::class)
    val coverageRequirements: CoverageRequirements?,
    @SerializedName("TotalTripCost")
    @JsonAdapter(ForceListAdapter::class)
    val totalTripCost: ArrayList<TotalTripCost>?
)
