/*
 * A deals query: a window each for check-in and check-out, destination ids and a result cap.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.model.home

data class HomeDealsRequestPayload(
    val checkIn: HomeDealsDateRangeRequestPayload,
    val checkOut: HomeDealsDateRangeRequestPayload,
    val destinations: List<Int>,
    val maxResults: Int
)
