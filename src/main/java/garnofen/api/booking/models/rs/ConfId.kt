/*
 * Gson model for a ConfId, holding its type, ID and ID context as strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class ConfId(
    @SerializedName("Type")
    val type: String,

    @SerializedName("ID")
    val id: String,

    @SerializedName("ID_Context")
    val idContext: String
)
