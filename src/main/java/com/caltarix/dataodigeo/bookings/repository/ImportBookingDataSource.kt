package com.caltarix.dataodigeo.bookings.repository

/**
 * The bookings that the user imported (by booking id and e-mail), stored encrypted on the device.
 */
interface ImportBookingDataSource
