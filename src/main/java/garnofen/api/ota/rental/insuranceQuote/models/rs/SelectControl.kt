/*
 * Gson model for a titled, typed selection control with an optional list of SelectControlItem
 * options.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The singular JSON key Item fills the items list, converted by ForceListAdapter; every field
 * defaults to null.
 */
@Keep
data class SelectControl(
    @SerializedName("OrderID")
    val orderID: Int? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("Type")
    val type: String? = null,
    @SerializedName("Item")
    @JsonAdapter(ForceListAdapter::class)
    val items: List<SelectControlItem>? = null
)
