/*
 * Coverage charge whose amount and inclusion flags stay raw strings.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * With no no-arg constructor, Gson skips this constructor, so a missing GuaranteedInd stays null,
 * not false.
 */
class PricedCoverageCharge(
    @SerializedName("Amount") val amount:String?,
    @SerializedName("CurrencyCode") val currencyCode:String?,
    @SerializedName("TaxInclusive") val taxInclusive:String?,
    @SerializedName("IncludedInRate") val includedInRate:String?,
    @SerializedName("GuaranteedInd") val guaranteedInd:Boolean? = false
)
