package com.caltarix.domain.entities.mytrips

/**
 * A leg of a booked trip (outbound, return, ...), made of one or more flights.
 */
data class FlightSegment(
    val id: Int,
    val sections: List<FlightSection>,
    val duration: Int
) {
    val from: Location get() = sections.first().from
    val to: Location get() = sections.last().to
}
