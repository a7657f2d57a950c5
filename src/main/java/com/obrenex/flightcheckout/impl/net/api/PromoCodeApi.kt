/*
 * Fetches a booking's payment promo code with headers supplied by the caller; the Response wrapper
 * exposes the HTTP status, and its body may be null.
 */
package com.obrenex.flightcheckout.impl.net.api

import com.obrenex.flightcheckout.impl.net.model.PromoCodeResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

internal interface PromoCodeApi {

    @GET("/mobile-api/msl/wallet/paymentPromoCode/{bookingId}")
    suspend fun getPromoCode(
        @HeaderMap headers: Map<String, String>,
        @Path("bookingId") bookingId: Long
    ): Response<PromoCodeResponse?>
}
