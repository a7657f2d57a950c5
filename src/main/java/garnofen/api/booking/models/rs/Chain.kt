/*
 * Gson response model for a chain's order, ID and status, all strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Chain(
    @SerializedName("Order")
    val order: String,

    @SerializedName("ID")
    val id: String,

    @SerializedName("Status")
    val status: String
)
