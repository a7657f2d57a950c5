package com.caltarix.domain.booking.entities

import com.caltarix.domain.entities.bookingflow.Money

/**
 * A confirmed flight booking in the booking server's detail format.
 */
data class BookingDetail(
    val bookingBasicInfo: BookingBasicInfo,
    val bookingStatus: String,
    val locale: String,
    val displayStatus: DisplayStatus,
    val buyer: Buyer,
    val price: Money,
    val travellers: List<Traveller>,
    val insurances: InsuranceProviderBookings,
    val bookingItineraries: ItineraryProviderBookings,
    val bookingAirlines: List<Carrier>
)
