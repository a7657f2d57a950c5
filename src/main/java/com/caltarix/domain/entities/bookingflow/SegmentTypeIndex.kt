package com.caltarix.domain.entities.bookingflow

/**
 * Which segment of the itinerary a selection applies to; index is its position.
 */
enum class SegmentTypeIndex {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH;

    val index: Int get() = ordinal
}
