/*
 * Gson model for one quoted plan with three nullable strings and three nested objects, each nested
 * object deserialized through ForceObjectAdapter rather than Gson's default reflection.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any member absent from the JSON stays null.
 */
data class PlanForQuoteRS(
    @SerializedName("PlanID")
    val planID: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Type")
    val type: String?,
    @SerializedName("QuoteDetail")
    @JsonAdapter(ForceObjectAdapter::class)
    val quoteDetail: QuoteDetail?,
    @SerializedName("InsCoverageDetail")
    @JsonAdapter(ForceObjectAdapter::class)
    val insCoverageDetail: InsCoverageDetail?,
    @SerializedName("PlanCost")
    @JsonAdapter(ForceObjectAdapter::class)
    val planCost: PlanCost?
)
