package com.caltarix.creditCardForm.data.datasource

import com.caltarix.data.net.provider.EitherCall
import com.caltarix.domain.payment.bincheck.data.BinResult
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

/**
 * The MSL check of a card's first digits (BIN): its type and issuing country.
 */
interface CheckBinApi {
    @GET("/mobile-api/msl/bincheck/{bin}")
    fun checkBin(@HeaderMap headers: Map<String, String>, @Path("bin") bin: String): EitherCall<BinResult>
}
