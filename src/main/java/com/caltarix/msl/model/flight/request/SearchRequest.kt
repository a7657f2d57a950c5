package com.caltarix.msl.model.flight.request

/**
 * The body of an MSL flight search: the trip's flights, who travels and the cabin.
 */
data class SearchRequest(
    val tripType: String,
    val segments: List<SearchSegmentRequest>,
    val numAdults: Int,
    val numChildren: Int,
    val numInfants: Int,
    val cabinClass: String?
)

/**
 * One flight of a search; [date] is the departure day (yyyy-MM-dd).
 */
data class SearchSegmentRequest(
    val departure: String,
    val arrival: String,
    val date: String
)
