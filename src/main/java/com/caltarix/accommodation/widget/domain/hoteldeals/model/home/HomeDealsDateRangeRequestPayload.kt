/*
 * A start-to-end date window, as strings, for a deals request.
 */
package com.caltarix.accommodation.widget.domain.hoteldeals.model.home

data class HomeDealsDateRangeRequestPayload(
    val startDate: String,
    val endDate: String
)
