package com.caltarix.dataodigeo.bookings.v4

/**
 * Reads a booking detail of the bookings API as the app's booking.
 */
class BookingDetailToBookingMapper
