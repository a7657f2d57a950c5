/*
 * Holds "IsEU" as a String rather than a Boolean, leaving any interpretation until after
 * deserialization.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Region(
    @SerializedName("IsEU")
    val isEU: String
)
