package com.caltarix.flightsearch.results.filter.model

import com.caltarix.domain.entities.Location
import java.io.Serializable

/**
 * The airports of a city of the trip.
 */
data class Airports(val title: String, val airports: List<Location>) : Serializable
