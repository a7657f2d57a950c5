/*
 * Holds a reservation's creation date and Resuid, both kept as raw strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class CoreReservation(
    @SerializedName("CreatedDate")
    val createdDate: String,
    @SerializedName("Resuid")
    val resuid: String
)
