/*
 * Declares the wallet credit calls for one booking: a GET that returns the raw Response so its
 * status code can be checked, and a POST that sends whether the credit is applied and returns the
 * parsed response.
 */
package com.obrenex.flightcheckout.impl.net.api

import com.obrenex.flightcheckout.impl.net.model.WalletCreditRequest
import com.obrenex.flightcheckout.impl.net.model.WalletCreditResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface WalletCreditApi {

    /**
     * A 204 or an empty body means the user has no credit for this booking.
     */
    @GET("/mobile-api/msl/wallet/credit/{bookingId}")
    suspend fun getWalletCredit(@Path("bookingId") bookingId: Long): Response<WalletCreditResponse?>

    @POST("/mobile-api/msl/wallet/credit/{bookingId}")
    suspend fun setWalletCredit(
        @Path("bookingId") bookingId: Long,
        @Body request: WalletCreditRequest
    ): WalletCreditResponse
}
