/*
 * Holds an insurance upsell that Gson reads from the JSON keys "Insurance" and "TPA_Extensions".
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class UpSell(
    @SerializedName("Insurance")
    val insurance: String,
    @SerializedName("TPA_Extensions")
    val tpaExtensions: TPAInsuranceUpsellExtensions
)
