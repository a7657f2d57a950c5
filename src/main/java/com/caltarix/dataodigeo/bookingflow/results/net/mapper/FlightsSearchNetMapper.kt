/*
 * Turns the app's flight search into the body of the MSL search request. The trip type is sent by
 * its enum name, and each search segment becomes one request segment with the IATA codes of its
 * origin and destination. The passenger counts are copied, and cabin class is always null.
 */
package com.caltarix.dataodigeo.bookingflow.results.net.mapper

import com.caltarix.domain.entities.search.Search
import com.caltarix.msl.model.flight.request.SearchRequest
import com.caltarix.msl.model.flight.request.SearchSegmentRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes a flight search as the body of the MSL search.
 */
class FlightsSearchNetMapper {

    fun toSearchRequest(search: Search): SearchRequest = SearchRequest(
        tripType = search.travelType.name,
        segments = search.segments.map { segment ->
            SearchSegmentRequest(
                departure = segment.origin.iataCode,
                arrival = segment.destination.iataCode,
                date = segment.departureDate?.let { day(it) }.orEmpty()
            )
        },
        numAdults = search.passengers.adults,
        numChildren = search.passengers.children,
        numInfants = search.passengers.babies,
        cabinClass = null
    )

    /**
     * Uses the device's default time zone, and Locale.US keeps the digits Western, e.g.
     * 2030-01-10; a segment with a null departure date gets an empty date text instead.
     */
    private fun day(millis: Long) = SimpleDateFormat(DAY, Locale.US).format(Date(millis))

    private companion object {
        const val DAY = "yyyy-MM-dd"
    }
}
