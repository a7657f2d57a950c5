package com.caltarix.domain.entities.mytrips

/**
 * What part of the trip an ancillary applies to.
 */
sealed class AncillaryApplicationLevel {
    data class SEGMENT(val segment: FlightSegment) : AncillaryApplicationLevel()
    data class ITINERARY(val itinerary: Itinerary?) : AncillaryApplicationLevel()
}
