/*
 * Gathers the rate-distance, fuel-policy and CDW details alongside the Fee entries. Only the Fee
 * field is decoded through ForceListAdapter instead of Gson's default list handling, and each
 * element keeps Fee's own key mappings.
 */
package garnofen.api.booking.models.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class FeeBreakdown(@SerializedName("RateDistance")
                        val rateDistance: RateDistance,
                        @SerializedName("FuelPolicy")
                        val fuelPolicy: FuelPolicy,
                        @SerializedName("CDW")
                        val cdw: Cdw,
                        @SerializedName("Fee")
                        @JsonAdapter(ForceListAdapter::class)
                        val fee: List<Fee>
                        )
