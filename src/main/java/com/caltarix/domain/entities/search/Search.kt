package com.caltarix.domain.entities.search

import com.caltarix.domain.entities.passengers.Passengers

/**
 * A flight search: its type, its flights and who travels.
 */
data class Search(
    val travelType: TravelType,
    val segments: List<SearchSegment>,
    val passengers: Passengers
)
