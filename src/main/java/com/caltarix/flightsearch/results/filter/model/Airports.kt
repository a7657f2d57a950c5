package com.caltarix.flightsearch.results.filter.model

import com.caltarix.domain.entities.Location

/**
 * The airports of a city of the trip.
 */
data class Airports(val title: String, val airports: List<Location>)
