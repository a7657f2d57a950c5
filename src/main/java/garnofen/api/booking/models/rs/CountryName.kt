/*
 * Holds a country code that Gson reads from the JSON "Code" key.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class CountryName(
    @SerializedName("Code")
    val code: String,
)
