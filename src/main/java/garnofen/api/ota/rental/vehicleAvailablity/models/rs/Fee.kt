package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * A fee of an offer; amounts and flags stay as the response's strings.
 */
data class Fee(
    @SerializedName("Amount") val amount: String? = null,
    @SerializedName("CurrencyCode") val currencyCode: String? = null,
    @SerializedName("Purpose") val purpose: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("IncludedInRate") val includedInRate: String? = null,
    @SerializedName("IncludedInEstTotalInd") val includedInEstTotalInd: String? = null,
    @SerializedName("Calculation") val calculation: Calculation? = null
)
