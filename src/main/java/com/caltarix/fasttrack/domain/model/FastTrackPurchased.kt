package com.caltarix.fasttrack.domain.model

import java.time.Instant

/**
 * A fast track already bought for a booking: the airport and the time it is valid from.
 */
data class FastTrackPurchased(
    val entryDateTime: Instant,
    val airportIataCode: String
)
