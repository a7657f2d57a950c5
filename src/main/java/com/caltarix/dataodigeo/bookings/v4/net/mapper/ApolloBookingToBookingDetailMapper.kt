package com.caltarix.dataodigeo.bookings.v4.net.mapper

import com.caltarix.dataodigeo.bookings.v4.net.GetBookingQuery
import com.caltarix.domain.booking.entities.BookingDetail

/**
 * Reads a booking of the bookings API as a booking detail.
 */
interface ApolloBookingToBookingDetailMapper {
    fun map(booking: GetBookingQuery.Booking): BookingDetail
}
