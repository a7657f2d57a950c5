/*
 * Declares the wallet vouchers request as a suspending Retrofit call that returns the parsed list.
 */
package com.obrenex.flightcheckout.impl.net.api

import com.caltarix.domain.wallet.Voucher
import retrofit2.http.GET

internal interface VoucherApi {

    @GET("/mobile-api/msl/wallet/vouchers")
    suspend fun getVouchers(): List<Voucher>
}
