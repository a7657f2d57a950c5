package com.caltarix.domain.entities.user

import com.caltarix.domain.entities.search.SearchSegment

/**
 * A recent search of the user, as stored on the device.
 */
data class StoredSearch(
    val segmentList: List<SearchSegment>,
    val numAdults: Int,
    val numChildren: Int,
    val numInfants: Int,
    val tripType: TripType
) {
    /**
     * One way (O), return (R) or multi-city (M).
     */
    enum class TripType {
        O,
        R,
        M
    }
}
