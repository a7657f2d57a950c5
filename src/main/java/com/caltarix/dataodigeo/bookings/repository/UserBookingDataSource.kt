package com.caltarix.dataodigeo.bookings.repository

/**
 * The bookings of the logged-in user, stored encrypted on the device.
 */
interface UserBookingDataSource
