package com.caltarix.flightsearch.results.filter.model

import com.caltarix.domain.entities.search.TravelType
import java.io.Serializable

/**
 * The options of the search whose results are filtered.
 */
data class SearchOptions(val travelType: TravelType, private val directFlightsOnly: Boolean) : Serializable {
    fun wantDirectFlights(): Boolean = directFlightsOnly
}
