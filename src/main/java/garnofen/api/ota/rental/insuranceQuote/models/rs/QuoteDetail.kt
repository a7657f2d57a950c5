/*
 * Gson model for the quote details nested in PlanForQuoteRS: a ProviderCompany list read through
 * ForceListAdapter, plus a detail URL string.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class QuoteDetail(
    @SerializedName("ProviderCompany")
    @JsonAdapter(ForceListAdapter::class)
    val providerCompany: ArrayList<ProviderCompany>?,
    @SerializedName("QuoteDetailURL")
    val quoteDetailURL: String?
)
