/*
 * Retrofit declaration that looks up one city by its IATA code.
 */
package com.caltarix.dataodigeo.net.controllers

import com.caltarix.data.net.provider.EitherCall
import com.caltarix.domain.entities.geo.City
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The MSL city of an IATA code.
 */
interface LocationFromIataApi {
    /**
     * The code fills the path segment, e.g. /geo/iata/MAD, while product and location types go as
     * query parameters.
     */
    @GET("/mobile-api/msl/geo/iata/{iataCode}")
    fun getCityFromIata(
        @HeaderMap headers: Map<String, String>,
        @Path("iataCode") iataCode: String,
        @Query("productType") productType: String,
        @Query("locationType") locationType: String
    ): EitherCall<City>
}
