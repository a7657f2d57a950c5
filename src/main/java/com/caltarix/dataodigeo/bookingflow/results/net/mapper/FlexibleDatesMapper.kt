package com.caltarix.dataodigeo.bookingflow.results.net.mapper

import com.caltarix.dataodigeo.bookingflow.results.net.FlexibleDatesRequest
import com.caltarix.domain.entities.search.Search
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the first flight (and the return flight of a return trip) of a search as a
 * flexible-dates request.
 */
class FlexibleDatesMapper {

    fun toFlexibleDatesRequest(search: Search): FlexibleDatesRequest {
        val outbound = search.segments.first()
        return FlexibleDatesRequest(
            departure = outbound.origin.iataCode,
            arrival = outbound.destination.iataCode,
            departureDate = outbound.departureDate?.let { day(it) }.orEmpty(),
            returnDate = search.segments.getOrNull(1)?.departureDate?.let { day(it) },
            numAdults = search.passengers.adults
        )
    }

    private fun day(millis: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(millis))
}
