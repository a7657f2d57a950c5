package com.caltarix.domain.entities.flightsuggestions

/**
 * The weekend-deal flight suggestions for one request.
 */
data class FlightSuggestionsCollection(val suggestions: List<FlightSuggestion>)

/**
 * One suggested round trip with its lowest price.
 */
data class FlightSuggestion(
    val departureIata: String,
    val arrivalIata: String,
    val arrivalCityName: String,
    val departureDate: java.util.Date,
    val returnDate: java.util.Date,
    val price: java.math.BigDecimal,
    val currency: String
)
