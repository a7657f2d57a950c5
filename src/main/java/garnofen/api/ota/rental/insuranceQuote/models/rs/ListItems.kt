/*
 * A titled list of string items whose Item key is read through ForceListAdapter. Unlike in
 * ExplainedList, OrderID is declared here as a String rather than an Int.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@Keep
data class ListItems(
    @SerializedName("OrderID")
    val orderId: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Item")
    @JsonAdapter(ForceListAdapter::class)
    val items: List<String>,
)
