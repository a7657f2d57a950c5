/*
 * Gson maps the response's VehReservation object here, which may be null.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class VehRetResRSCore(@SerializedName("VehReservation") val vehReservation: VehReservation?)
