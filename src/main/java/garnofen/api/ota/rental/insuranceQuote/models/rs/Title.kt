package garnofen.api.ota.rental.insuranceQuote.models.rs

import com.google.gson.annotations.SerializedName

/**
 * A title of the insurance texts, with its place in the order.
 */
data class Title(
    @SerializedName("OrderID")
    val orderID: Int? = null,
    @SerializedName("#text")
    val text: String? = null
)
