package com.caltarix.domain.entities.bookingflow

/**
 * A segment of the flight search results; sectionsObjects holds its sections in flight order.
 */
data class SegmentWrapper(val sectionsObjects: List<Any>)
