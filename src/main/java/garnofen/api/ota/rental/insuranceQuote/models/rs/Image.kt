package garnofen.api.ota.rental.insuranceQuote.models.rs

import com.google.gson.annotations.SerializedName

/**
 * An image of the insurance texts, with its place in the order; text is its address.
 */
data class Image(
    @SerializedName("OrderID")
    val orderID: Int? = null,
    @SerializedName("#text")
    val text: String? = null
)
