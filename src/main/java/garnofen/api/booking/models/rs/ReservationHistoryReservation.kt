/*
 * Internal Gson model for a reservation in a history, with "ID" and "Active" both kept as strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

internal data class ReservationHistoryReservation(
  @SerializedName("ID") val id: String,
  @SerializedName("Active") val active: String
)
