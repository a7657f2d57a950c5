package com.caltarix.bookingflow.entity.dc.response

import com.caltarix.domain.entities.bookingflow.SegmentWrapper
import java.io.Serializable

/**
 * A fare of the flight results: for each leg of the trip, the segments it can be flown with.
 */
data class FareItinerary(val segmentGroups: List<SegmentGroup>) : Serializable {
    data class SegmentGroup(val segmentWrappers: List<SegmentWrapper>) : Serializable
}
