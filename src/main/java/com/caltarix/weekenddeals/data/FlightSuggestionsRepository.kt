package com.caltarix.weekenddeals.data

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest

/**
 * The weekend deals (flight suggestions) of the home screen.
 */
interface FlightSuggestionsRepository {

    fun get(request: FlightSuggestionsRequest): Either<MslError, FlightSuggestionsCollection>

    /**
     * Forgets every answer kept, so that the next get asks the server.
     */
    fun invalidate()
}
