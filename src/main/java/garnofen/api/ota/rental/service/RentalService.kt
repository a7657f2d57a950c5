package garnofen.api.ota.rental.service

import garnofen.api.ota.rental.abandonment.AbandonmentRequest
import garnofen.api.ota.rental.abandonment.AbandonmentResponse
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceQuoteRQ
import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.rentalConditions.rq.RentalConditionsRQ
import garnofen.api.ota.rental.rentalConditions.rs.RentalConditionsRS
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit API interface for the rental SDK
 */
interface RentalService {

    /**
     * OTA_VehAvailRateRQ SDK
     *
     * @param rq request data
     * @param type request type
     * @return response
     */
    @POST("/cartrawlerota/json")
    fun getRental(@Body rq: OTAVehAvailRateRQ, @Query("type") type: String = "OTA_VehAvailRateRQ"): Call<VehAvailRateRS>

    /**
     * OTA_VehAvailRateRQ SDK
     *
     * @param rq request data
     * @param type request type
     * @return response
     */
    @POST("/cartrawlerota/json")
    suspend fun getAvailability(@Body rq: OTAVehAvailRateRQ, @Query("type") type: String = "OTA_VehAvailRateRQ"): Response<VehAvailRateRS>

    /**
     * OTA_InsuranceQuoteRQ SDK
     *
     * @param rq request data
     * @param type request type
     * @return response
     */
    @POST("/cartrawlerota/json")
    suspend fun insuranceQuote(@Body rq: InsuranceQuoteRQ, @Query("type") type: String = "OTA_InsuranceQuoteRQ"): Response<InsuranceQuoteRS>

    /**
     * CT_AbandonmentRQ SDK
     *
     * @param request request data
     * @param type request type
     * @return response
     */
    @POST("/cartrawlerota/json")
    suspend fun abandonment(@Body request: AbandonmentRequest, @Query("type") type: String = "CT_AbandonmentRQ"): Response<AbandonmentResponse>

    /**
     * CT_RentalConditionsRQ SDK
     *
     * @param rq request data
     * @param type request type
     * @return response
     */
    @POST("/cartrawlerota/json")
    suspend fun rentalConditions(@Body rq: RentalConditionsRQ, @Query("type") type: String = "CT_RentalConditionsRQ"): Response<RentalConditionsRS>
}
