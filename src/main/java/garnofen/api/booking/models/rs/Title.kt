/*
 * Holds an order ID plus the value of the JSON "#text" key.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("OrderID")
    val orderID: String,
    @SerializedName("#text")
    val text: String
)
