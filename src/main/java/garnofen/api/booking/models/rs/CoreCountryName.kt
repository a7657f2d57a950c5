/*
 * Pairs a country Code with its name, read from the "#text" key.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class CoreCountryName(
    @SerializedName("Code")
    val code: String,
    @SerializedName("#text")
    val text: String
)
