/*
 * Fetches the flexible-dates prices for a search: the search key goes through the mapper into a
 * FlexibleDatesRequest and is handed to the injected network function. That function's Either is
 * returned unchanged, errors included.
 */
package com.caltarix.dataodigeo.bookingflow.results.repository.sources

import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesRequest
import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesResponse
import com.caltarix.dataodigeo.bookingflow.results.net.mapper.FlexibleDatesMapper
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.repositories.SimpleSource

/**
 * The prices around the days of a flight search, from the MSL flexible dates.
 */
class FlexibleDatesSource(
    private val netController: (FlexibleDatesRequest) -> Either<MslError, FlexibleDatesResponse>,
    private val mapper: FlexibleDatesMapper
) : SimpleSource<Search, Either<MslError, FlexibleDatesResponse>> {

    /**
     * Nothing is cached or retried here, so each call maps the search and sends it anew.
     */
    override fun request(key: Search): Either<MslError, FlexibleDatesResponse> =
        netController(mapper.toFlexibleDatesRequest(key))
}
