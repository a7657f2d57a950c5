package com.caltarix.domain.entities.bookingflow

/**
 * What a baggage selection covers: one section, one segment or the whole itinerary.
 */
enum class BaggageApplicationLevel {
    SECTION,
    SEGMENT,
    ITINERARY
}
