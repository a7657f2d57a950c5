/*
 * Builds the hotel-deals request from a flight booking. Dates and traveller counts come from the
 * shared booking mapper, so its preconditions on segments and sections apply here. The request
 * always asks for a fixed number of results.
 */
package com.caltarix.accommodation.widget.domain.drawer.mapper

import com.caltarix.accommodation.widget.domain.common.mapper.AccommodationBookingMapper
import com.caltarix.accommodation.widget.domain.drawer.model.AccommodationDrawerDealsPayload
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.getDestination

class AccommodationDrawerDealsPayloadMapper(
    private val bookingMapper: AccommodationBookingMapper
) {
    fun map(booking: Booking): AccommodationDrawerDealsPayload {
        val travellers = bookingMapper.getTravellers(booking.travellers)
        return AccommodationDrawerDealsPayload(
            arrivalDate = bookingMapper.getArrivalDate(booking),
            checkOutDate = bookingMapper.getDepartureDate(booking),
            geoNodeId = booking.getDestination().geoNodeId ?: 0,
            adults = travellers.first,
            childrenAges = travellers.second,
            bookingId = booking.identifier.toLongOrNull() ?: 0,
            buyerMail = booking.buyer.mail,
            maxResults = DEALS_TO_REQUEST
        )
    }
}
