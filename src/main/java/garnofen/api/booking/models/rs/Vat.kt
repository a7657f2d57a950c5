/*
 * Carries a VAT percentage and amount, both kept as unparsed strings from JSON.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Vat(
    @SerializedName("Percentage") val percentage: String,
    @SerializedName("Amount") val amount: String
)
