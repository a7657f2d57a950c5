/*
 * The flight sections of a segment, with its provider booking id, which may be null.
 */
package com.caltarix.domain.booking.entities

data class SegmentResult(
    val sectionResults: Collection<SectionResult>,
    val flightBookingProviderId: String?
)
