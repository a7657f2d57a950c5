package com.caltarix.domain.entities.flightsuggestions

/**
 * Asks for weekend-deal flight suggestions from [departureIata] (equal requests share one cache
 * entry).
 */
data class FlightSuggestionsRequest(
    val departureIata: String,
    val numberOfSuggestions: Int
)
