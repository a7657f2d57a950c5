/*
 * Holds one insurance charge. Amount is kept as a String, so callers must parse it themselves.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import com.google.gson.annotations.SerializedName

data class InsuranceCharge(
    @SerializedName("Type")
    val type: String?,
    @SerializedName("Currency")
    val currency: String?,
    @SerializedName("Amount")
    val amount: String?
)
