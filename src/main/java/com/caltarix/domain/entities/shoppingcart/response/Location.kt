package com.caltarix.domain.entities.shoppingcart.response

/**
 * An airport of the cart's itinerary; sections point at it by geoNodeId.
 */
data class Location(
    val geoNodeId: Int = 0,
    val name: String? = null,
    val iataCode: String? = null,
    val cityName: String? = null,
    val cityIataCode: String? = null,
    val countryName: String? = null,
    val countryCode: String? = null,
    val timezone: String? = null
)
