package com.caltarix.domain.entities.geo

/**
 * A city (or airport) of a flight search, known by its geo node id and IATA code.
 */
data class City(
    val geoNodeId: Int = 0,
    val iataCode: String = "",
    val cityName: String = ""
)
