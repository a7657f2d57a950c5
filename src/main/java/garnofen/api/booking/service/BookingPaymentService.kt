/*
 * Retrofit interface with one suspend POST that sends a VehicleReservationRQ as the body, defaults
 * the type query to "OTA_VehResRQ" and returns the raw Response.
 */
package garnofen.api.booking.service

import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.booking.models.rs.OTABookingResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

internal interface BookingPaymentService {

    @POST("/cartrawlerpay/json?sec=true")
    suspend fun requestNewBooking(
        @Body rq: VehicleReservationRQ,
        @Query(value = "type") type: String = "OTA_VehResRQ"
    ): Response<OTABookingResponse>

}
