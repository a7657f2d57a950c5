/*
 * Serves flight suggestions cache-first: a TLRU cache hit comes back as Right without calling the
 * remote function. On a miss, a successful response list is mapped into a collection and stored
 * under the same request. Left errors pass through unchanged, and invalidate empties the cache.
 */
package com.caltarix.dataodigeo.home.weekenddeals

import com.caltarix.data.net.TLRUCache
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest
import com.caltarix.msl.model.flightsuggestions.response.FlightSuggestionsResponse
import com.caltarix.msl.model.flightsuggestions.response.toFlightSuggestionCollection
import com.caltarix.weekenddeals.data.FlightSuggestionsRepository
import java.text.ParseException

class FlightSuggestionsRepositoryImpl(
    private val cacheSource: TLRUCache<FlightSuggestionsRequest, FlightSuggestionsCollection>,
    private val remoteSource: (FlightSuggestionsRequest) -> Either<MslError, List<FlightSuggestionsResponse>>,
) : FlightSuggestionsRepository {

    @Throws(ParseException::class)
    override fun get(request: FlightSuggestionsRequest): Either<MslError, FlightSuggestionsCollection> {
        // The safe call keeps a miss as null, so only a cached value becomes a Right.
        val cacheResult = cacheSource.get(request)?.toRight()
        if (cacheResult != null) return cacheResult

        return when (val remoteResult = remoteSource(request)) {
            is Either.Left -> remoteResult
            is Either.Right -> Either.Right(remoteResult.value.toFlightSuggestionCollection())
        }
            .also {
                // Only successes are stored, so after a failure the next call with an equal
                // request reaches the remote again.
                when (it) {
                    is Either.Right -> cacheSource.put(request, it.value)
                    is Either.Left -> { /* Errors are not cached */ }
                }
            }
    }

    override fun invalidate() {
        cacheSource.invalidate()
    }
}
