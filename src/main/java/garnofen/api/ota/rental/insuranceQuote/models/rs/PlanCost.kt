package garnofen.api.ota.rental.insuranceQuote.models.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * What the plan costs, in total and by charge.
 */
data class PlanCost(
    @SerializedName("CurrencyCode")
    val currencyCode: String? = null,
    @SerializedName("Amount")
    val amount: String? = null,
    @SerializedName("Charge")
    @JsonAdapter(ForceListAdapter::class)
    val charges: List<InsuranceCharge>? = null
)
