/*
 * Runs a flight search against the MSL: the search key goes through FlightsSearchNetMapper into a
 * SearchRequest and is passed to the injected network function. Its Either, an error or a search
 * status, is returned as is.
 */
package com.caltarix.dataodigeo.bookingflow.results.repository.sources

import com.caltarix.dataodigeo.bookingflow.results.net.mapper.FlightsSearchNetMapper
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.msl.model.flight.request.SearchRequest
import com.caltarix.msl.model.flight.response.SearchStatusResponse

/**
 * The results of a flight search, from the MSL search.
 */
class FlightsSearchSource(
    private val netController: (SearchRequest) -> Either<MslError, SearchStatusResponse>,
    private val mapper: FlightsSearchNetMapper
) : SimpleSource<Search, Either<MslError, SearchStatusResponse>> {

    /**
     * Every call builds and sends a new request; nothing is kept between calls.
     */
    override fun request(key: Search): Either<MslError, SearchStatusResponse> =
        netController(mapper.toSearchRequest(key))
}
