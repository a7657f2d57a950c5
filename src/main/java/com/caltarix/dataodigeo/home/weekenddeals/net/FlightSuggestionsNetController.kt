/*
 * Requests flight suggestions through the WeekendDealsApi service from the ServiceProvider, and is
 * itself a function, so callers invoke it with a request and receive either an MslError or a list
 * of responses.
 */
package com.caltarix.dataodigeo.home.weekenddeals.net

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest
import com.caltarix.msl.model.flightsuggestions.response.FlightSuggestionsResponse

class FlightSuggestionsNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
) : (FlightSuggestionsRequest) -> Either<MslError, List<FlightSuggestionsResponse>> {

    private val api = serviceProvider.provideService(WeekendDealsApi::class.java)
    /**
     * Filled once at construction with a V4 Accept header and then reused unchanged for every
     * search.
     */
    private val headers = mutableMapOf<String, String>().apply {
        headerHelper.putAccept(MSLVersion.V4, this)
    }

    override fun invoke(search: FlightSuggestionsRequest): Either<MslError, List<FlightSuggestionsResponse>> {
        return api.search(headers, search).execute()
    }
}
