/*
 * Wraps the primary customer, which Gson reads from the JSON "Primary" object.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("Primary")
    val primary: Primary,
)
