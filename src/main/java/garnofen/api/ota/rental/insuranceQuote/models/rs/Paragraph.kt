/*
 * Gson model for a paragraph entry, mapping OrderID, Type and the JSON member named #text onto
 * properties.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import com.google.gson.annotations.SerializedName

data class Paragraph(
    @SerializedName("OrderID")
    val orderId: Int,
    @SerializedName("Type")
    val type: String,
    @SerializedName("#text")
    val text: String
)
