package com.obrenex.flightcheckout.impl.net.api

import com.obrenex.flightcheckout.impl.net.model.BinCheckResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

internal interface BinCheckApi {

    /**
     * Blocking: the BIN check runs on the executor's background thread.
     */
    @GET("/mobile-api/msl/bincheck/{bin}")
    fun checkBin(@Path("bin") bin: String): Call<BinCheckResponse>
}
