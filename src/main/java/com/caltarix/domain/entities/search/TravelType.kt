package com.caltarix.domain.entities.search

/**
 * One way (SIMPLE), return (ROUND) or multi-city; the order is the ordinal of stored values.
 */
enum class TravelType {
    SIMPLE,
    ROUND,
    MULTIDESTINATION
}
