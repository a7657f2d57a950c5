package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * A coverage type and its charge.
 */
data class PricedCoverage(
    @SerializedName("CoverageType") val coverageType: String? = null,
    @SerializedName("Charge") val charge: PricedCoverageCharge? = null
)
