package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

/**
 * A special offer on a vehicle: its type and text, the discount as an amount or a percentage, the
 * marketing type and the currency of the amount.
 */
data class Offer(
    @SerializedName("Type") val type: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("DiscountAmount") val discountAmount: String? = null,
    @SerializedName("DiscountPercentage") val discountPercentage: String? = null,
    @SerializedName("MarketingType") val marketingType: String? = null,
    @SerializedName("Currency") val currency: String? = null
)
