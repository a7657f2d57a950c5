/*
 * Identifies a post-booking URL request; the cache uses all three fields in its key.
 */
package com.caltarix.accommodation.widget.domain.postbookingurl.domain

data class PostBookingUrlPayload(
    val bookingId: Long,
    val email: String,
    val buyPath: AccommodationBuyPath
)
