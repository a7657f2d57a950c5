/*
 * Wraps a vehicle class whose size arrives as a JSON string under "Size".
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class VehClass(
    @SerializedName("Size")
    val size: String
)
