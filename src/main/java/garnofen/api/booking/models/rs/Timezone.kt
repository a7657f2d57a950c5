/*
 * Carries a time zone name and its offset, both kept as unparsed strings from the JSON.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Timezone(
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("TimeZoneOffset")
        val timeZoneOffset: String
)
