/*
 * Gson model for one coverage requirement read from a quote response, mapping the CoverageType and
 * PolicyLimit JSON keys to Kotlin fields.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Both fields default to null, and Gson reads policyLimit through ForceListAdapter rather than its
 * default list handling.
 */
data class CoverageRequirement(
        @field:SerializedName("CoverageType")
        val coverageType: String? = null,
        @field:SerializedName("PolicyLimit")
        @field:JsonAdapter(ForceListAdapter::class)
        val policyLimit: ArrayList<PolicyLimit>? = null
)
