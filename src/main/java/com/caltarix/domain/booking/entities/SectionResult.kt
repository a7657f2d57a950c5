package com.caltarix.domain.booking.entities

import java.io.Serializable

/**
 * A flight of the booking; sectionId is the cart's id of the section and legIndex the itinerary
 * booking it belongs to.
 */
data class SectionResult(
    val section: Section,
    val sectionId: Serializable,
    val legIndex: Long
)
