package com.caltarix.domain.booking.entities

/**
 * An airport of the booking with its city and country.
 */
data class Location(
    val cityName: String?,
    val geoCityCode: String?,
    val isoCountryCode: String?,
    val airportCityCode: String?,
    val geoNodeName: String?,
    val geoTimeZone: String?,
    val geoNodeId: Int,
    val countryName: String?,
    val airportTerminal: String?
) {
    companion object {
        /**
         * Stands for an unknown location.
         */
        val emptyLocation = Location(null, null, null, null, null, null, 0, null, null)
    }
}
