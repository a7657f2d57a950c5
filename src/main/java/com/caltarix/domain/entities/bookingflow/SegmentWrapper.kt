package com.caltarix.domain.entities.bookingflow

import com.caltarix.domain.entities.Section
import java.io.Serializable

/**
 * A segment of the flight search results; sectionsObjects holds its sections in flight order and
 * segment its totals (duration in minutes).
 */
data class SegmentWrapper(val sectionsObjects: List<Section>, val segment: Segment) : Serializable {
    data class Segment(val duration: Long) : Serializable
}
