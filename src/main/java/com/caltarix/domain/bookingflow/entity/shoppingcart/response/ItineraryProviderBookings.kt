package com.caltarix.domain.bookingflow.entity.shoppingcart.response

/**
 * The airline bookings of a confirmed booking (Gson): each provider booking with its PNR, and the
 * sections that point at them by itineraryBookingId.
 */
data class ItineraryProviderBookings(
    val bookings: List<ItineraryBooking>,
    val itinerarySegments: List<ItinerarySegment>
) {
    data class ItineraryBooking(val pnr: String?, val id: Long?)

    data class ItinerarySegment(val sections: List<Section>)

    data class Section(val id: String?, val itineraryBookingId: Long?)
}
