/*
 * Binds the rental conditions block to the single Language object nested under "Language".
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class RentalConditions(
    @SerializedName("Language")
    val language: Language
)
