/*
 * Posts a flight search with the caller's headers and answers with the search status.
 */
package com.caltarix.dataodigeo.bookingflow.results.net

import com.caltarix.data.net.provider.EitherCall
import com.caltarix.msl.model.flight.request.SearchRequest
import com.caltarix.msl.model.flight.response.SearchStatusResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The MSL flight search.
 */
interface SearchApi {
    /**
     * Headers come from the caller; none are fixed here.
     */
    @POST("/mobile-api/msl/search")
    fun search(
        @HeaderMap headers: Map<String, String>,
        @Body searchRequest: SearchRequest
    ): EitherCall<SearchStatusResponse>
}
