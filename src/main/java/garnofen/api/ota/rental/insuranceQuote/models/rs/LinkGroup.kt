/*
 * Gathers Link entries under one OrderID. The Link key is read through ForceListAdapter into an
 * ArrayList, and Explained holds these groups.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@Keep
data class LinkGroup(
    @SerializedName("OrderID")
    var orderID: Int,
    @SerializedName("Link")
    @JsonAdapter(ForceListAdapter::class)
    val links: ArrayList<Link>
)
