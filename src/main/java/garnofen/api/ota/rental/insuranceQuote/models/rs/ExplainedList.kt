/*
 * A titled list of plain string items, found under Explained's List key, with its OrderID read as
 * an Int.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExplainedList(
    @SerializedName("OrderID")
    val orderID: Int,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Item")
    val items: List<String>
)
