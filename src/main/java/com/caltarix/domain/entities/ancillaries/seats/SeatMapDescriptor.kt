package com.caltarix.domain.entities.ancillaries.seats

/**
 * The seat maps of one flight section (none when the airline offers no seat choice).
 */
data class SeatMapDescriptor(val seatMaps: List<SeatMap>)
