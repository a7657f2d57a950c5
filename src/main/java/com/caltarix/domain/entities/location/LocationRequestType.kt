package com.caltarix.domain.entities.location

/**
 * What a location repository is asked for.
 */
enum class LocationRequestType {
    NEAREST_CITY
}
