/*
 * Gson response model that wraps the reservation's "Chain" JSON object.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class ReservationChain(
  @SerializedName("Chain") val chain: Chain
)
