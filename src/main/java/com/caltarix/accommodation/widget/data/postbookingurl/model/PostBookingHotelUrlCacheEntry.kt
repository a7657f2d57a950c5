package com.caltarix.accommodation.widget.data.postbookingurl.model

/**
 * A post-booking hotel funnel URL as the endpoint gave it.
 */
data class PostBookingHotelUrlCacheEntry(
    val url: String
)
