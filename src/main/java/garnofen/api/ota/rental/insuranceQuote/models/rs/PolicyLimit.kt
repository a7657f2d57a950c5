package garnofen.api.ota.rental.insuranceQuote.models.rs

import com.google.gson.annotations.SerializedName

/**
 * A limit of the cover, e.g. the excess.
 */
data class PolicyLimit(
    @SerializedName("Type")
    val type: String? = null,
    @SerializedName("CurrencyCode")
    val currencyCode: String? = null,
    @SerializedName("Amount")
    val amount: String? = null
)
