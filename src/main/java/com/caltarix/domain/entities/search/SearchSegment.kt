package com.caltarix.domain.entities.search

import com.caltarix.domain.entities.geo.City

/**
 * One flight of a search: from [origin] to [destination], departing at departureDate (epoch
 * milliseconds, null when not chosen yet).
 */
data class SearchSegment(
    val departureDate: Long?,
    val origin: City,
    val destination: City
) {
    val destinationIATACode: String get() = destination.iataCode
}
