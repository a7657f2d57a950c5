/*
 * Gson wrapper for the JSON key CoverageRequirement, whose value Gson reads through
 * ForceObjectAdapter into a nullable CoverageRequirement.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class CoverageRequirements(
        @field:SerializedName("CoverageRequirement")
        @field:JsonAdapter(ForceObjectAdapter::class)
        val coverageRequirement: CoverageRequirement?
)
