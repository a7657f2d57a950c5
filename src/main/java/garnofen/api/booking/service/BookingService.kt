package garnofen.api.booking.service

import garnofen.api.booking.models.rq.VehicleReservationLookupRQ
import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.api.booking.models.rs.OTABookingRetrievalResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/**
 * Retrofit service interface created with retrofit annotations.
 */
internal interface BookingService {

    // For Booking
    @POST("/cartrawlerpay/json?sec=true")
    fun requestVehicle(
        @Body rq: VehicleReservationRQ,
        @Query(value = "type") type: String = "OTA_VehResRQ"
    ): Observable<OTABookingResponse>

    // For Retrieving Booking Details
    @POST("/cartrawlerota/json")
    fun requestReservationsDetails(
        @Body rq: VehicleReservationLookupRQ,
        @Query(value = "type") type: String = "OTA_VehRetResRQ"
    ): Call<OTABookingRetrievalResponse>

    // For Retrieving Booking Details
    @POST("/cartrawlerota/json")
    suspend fun requestReservationsDetailsAsync(
        @Body rq: VehicleReservationLookupRQ,
        @Query(value = "type") type: String = "OTA_VehRetResRQ"
    ): Response<OTABookingRetrievalResponse>
}
