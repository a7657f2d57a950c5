/*
 * Internal Gson model that wraps one "Reservation" entry of a reservation history.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

internal data class ReservationHistory(
  @SerializedName("Reservation") val reservation: ReservationHistoryReservation
)
