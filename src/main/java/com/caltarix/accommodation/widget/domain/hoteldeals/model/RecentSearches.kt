package com.caltarix.accommodation.widget.domain.hoteldeals.model

/**
 * The cities of the user's recent flight searches, with the stay (yyyy-MM-dd, empty when unknown)
 * and the passengers of the latest one.
 */
data class RecentSearches(
    val destinations: List<RecentSearchCity>,
    val checkInDate: String,
    val checkOutDate: String,
    val adults: Int,
    val kids: Int
)
