package com.caltarix.accommodation.widget.domain.drawer.model

/**
 * The post-booking hotel search of a trip: stay dates (yyyy-MM-dd) in the destination city, the
 * travellers, the booking that authorises the search and how many deals to ask for.
 */
data class AccommodationDrawerDealsPayload(
    val arrivalDate: String,
    val checkOutDate: String,
    val geoNodeId: Int,
    val adults: Int,
    val childrenAges: List<Int>,
    val bookingId: Long,
    val buyerMail: String,
    val maxResults: Int
)
