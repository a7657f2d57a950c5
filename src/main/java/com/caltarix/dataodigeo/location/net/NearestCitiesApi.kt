/*
 * Retrofit GET declaration returning the cities around a coordinate pair.
 */
package com.caltarix.dataodigeo.location.net

import com.caltarix.data.net.provider.EitherCall
import com.caltarix.domain.entities.geo.City
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * The MSL cities nearest to a position, nearest first.
 */
interface NearestCitiesApi {
    /**
     * Latitude, longitude and locale go as query parameters, e.g.
     * ?latitude=40.4&longitude=-3.7&locale=es_ES; the caller supplies the headers.
     */
    @GET("/mobile-api/msl/geo/nearestCities")
    fun getNearestCities(
        @HeaderMap headers: Map<String, String>,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("locale") locale: String
    ): EitherCall<List<City>>
}
