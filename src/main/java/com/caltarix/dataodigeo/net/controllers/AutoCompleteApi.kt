/*
 * Retrofit declaration of the location autocomplete lookup, with every filter passed as a plain
 * string query parameter.
 */
package com.caltarix.dataodigeo.net.controllers

import com.caltarix.data.net.provider.EitherCall
import com.caltarix.domain.entities.geo.LocationsResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * The MSL locations whose names start with a typed text.
 */
interface AutoCompleteApi {
    /**
     * The caller chooses the product type, location type and distance unit strings; none of them
     * is checked here.
     */
    @GET("/mobile-api/msl/geo/autocomplete")
    fun getDestination(
        @HeaderMap headers: Map<String, String>,
        @Query("searchWord") searchWord: String,
        @Query("productType") productType: String,
        @Query("locationType") locationType: String,
        @Query("distanceUnit") distanceUnit: String
    ): EitherCall<LocationsResponse>
}
