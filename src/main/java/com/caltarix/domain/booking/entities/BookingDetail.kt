package com.caltarix.domain.booking.entities

import com.caltarix.domain.entities.bookingflow.Money
import com.caltarix.domain.entities.mytrips.AccommodationBooking

/**
 * A flight booking in the booking server's detail format, with its hotel when it has one.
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
    val bookingAirlines: List<Carrier>,
    val cancellationUrl: String? = null,
    val accommodation: AccommodationBooking? = null,
    val checkInUrl: String? = null,
    val manageBookingUrl: String? = null
)
