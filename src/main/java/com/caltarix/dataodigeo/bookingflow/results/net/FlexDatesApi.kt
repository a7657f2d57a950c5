package com.caltarix.dataodigeo.bookingflow.results.net

import com.caltarix.data.net.provider.EitherCall
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The MSL prices of a route on the days around the searched ones.
 */
interface FlexDatesApi {
    @POST("/mobile-api/msl/flexibleDates")
    fun search(
        @HeaderMap headers: Map<String, String>,
        @Body request: FlexibleDatesRequest
    ): EitherCall<FlexibleDatesResponse>
}
