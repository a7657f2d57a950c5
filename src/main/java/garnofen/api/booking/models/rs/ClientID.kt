/*
 * Gson model wrapping a single client ID string read from the ID key.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class ClientID(
    @SerializedName("ID")
    val id: String
)
