package garnofen.api.ota.rental.service

import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRQ
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRS

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit API interface for the alternative payment SDK
 */
internal interface AlternativePaymentService {

    /**
     * CT_AlternativePaymentRQ SDK
     *
     * @param rq request data
     * @param type request type
     * @return response
     */
    @POST("/cartrawlerota/json")
    suspend fun alternativePayment(
        @Body rq: AlternativePaymentRQ,
        @Query("type") type: String = "CT_AlternativePaymentRQ"
    ): Response<AlternativePaymentRS>
}
