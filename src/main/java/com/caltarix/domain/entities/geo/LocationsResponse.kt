package com.caltarix.domain.entities.geo

/**
 * The locations that match a typed text, each with its distance from the user when known.
 */
data class LocationsResponse(val cities: List<City>)
