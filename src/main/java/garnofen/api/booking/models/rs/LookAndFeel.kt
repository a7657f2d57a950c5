/*
 * Carries the date-time format string from the response, kept as raw text.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class LookAndFeel (
    @SerializedName("DateTimeFormat") val dateTimeFormat: String
)
