/*
 * Top-level insurance quote response. Gson reads the plan and the TPA_Extensions objects through
 * ForceObjectAdapter, and the rest of the response comes from the OTAResponse superclass. Both
 * fields may be null.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import garnofen.api.common.rs.OTAResponse
import garnofen.api.gson.ForceObjectAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class InsuranceQuoteRS(
    @SerializedName("PlanForQuoteRS")
    @JsonAdapter(ForceObjectAdapter::class)
    val planForQuoteRS: PlanForQuoteRS?,
    @SerializedName("TPA_Extensions")
    @JsonAdapter(ForceObjectAdapter::class)
    val tpaExtensions: TPAExtensions?
) : OTAResponse()
