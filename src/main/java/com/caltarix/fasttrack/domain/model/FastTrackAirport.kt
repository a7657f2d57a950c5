/*
 * The airport of a fast-track offer, where any field may be null.
 */
package com.caltarix.fasttrack.domain.model

data class FastTrackAirport(
    val airportName: String?,
    val iataCode: String?,
    val cityName: String?
)
