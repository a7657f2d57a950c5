package com.caltarix.offers.data.net

import com.caltarix.data.net.provider.EitherCall
import com.caltarix.offers.domain.entity.Offer
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 * The MSL offers of the market.
 */
interface OffersApi {
    @GET("/mobile-api/msl/offers")
    fun getOffers(@HeaderMap headers: Map<String, String>): EitherCall<List<Offer>>
}
