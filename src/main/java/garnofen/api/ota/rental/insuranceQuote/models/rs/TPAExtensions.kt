package garnofen.api.ota.rental.insuranceQuote.models.rs

import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The texts shown with the insurance offer: its data and its explanation.
 */
data class TPAExtensions(
    @SerializedName("Data")
    @JsonAdapter(ForceObjectAdapter::class)
    val data: Data? = null,
    @SerializedName("Explained")
    @JsonAdapter(ForceObjectAdapter::class)
    val explained: Explained? = null
)
