/*
 * Retrofit declaration of the flight suggestions call; the caller supplies headers and request
 * body, and the result comes back as an EitherCall.
 */
package com.caltarix.dataodigeo.home.weekenddeals.net

import com.caltarix.data.net.provider.EitherCall
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest
import com.caltarix.msl.model.flightsuggestions.response.FlightSuggestionsResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The MSL weekend deals (flight suggestions) from a departure airport.
 */
interface WeekendDealsApi {
    /**
     * The body is the whole request serialized; the reply is a list.
     */
    @POST("/mobile-api/msl/flightSuggestions")
    fun search(
        @HeaderMap headers: Map<String, String>,
        @Body request: FlightSuggestionsRequest
    ): EitherCall<List<FlightSuggestionsResponse>>
}
