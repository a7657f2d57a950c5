package com.caltarix.domain.entities.search

/**
 * Cabin class of a flight search.
 */
enum class CabinClass {
    TOURIST,
    PREMIUM_ECONOMY,
    BUSINESS,
    FIRST
}
