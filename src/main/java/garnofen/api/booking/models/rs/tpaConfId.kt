/*
 * Gson maps the Type and ID keys onto these two strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class tpaConfId(
    @SerializedName("Type")
    val type: String,
    @SerializedName("ID")
    val id: String
)
