package com.caltarix.domain.entities.mytrips

/**
 * An airport of a booked trip, with its city and country.
 */
data class Location(
    val name: String,
    val airportIataCode: String?,
    val cityName: String,
    val cityIataCode: String,
    val country: String,
    val countryCode: String,
    val timeZoneId: String = "",
    val geoNodeId: Int? = null
)
