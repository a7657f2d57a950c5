/*
 * Holds one tax entry: OrderID, Type and the "#text" value, all read as plain strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class TaxInfo(
        @SerializedName("OrderID")
        val orderID: String,
        @SerializedName("Type")
        val type: String,
        @SerializedName("#text")
        val text: String
)
