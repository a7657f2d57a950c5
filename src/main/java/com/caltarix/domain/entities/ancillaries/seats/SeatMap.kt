package com.caltarix.domain.entities.ancillaries.seats

/**
 * The seat map of one cabin deck of a flight section.
 */
data class SeatMap(val sectionId: String, val deck: Int)
