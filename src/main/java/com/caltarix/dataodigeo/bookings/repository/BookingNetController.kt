package com.caltarix.dataodigeo.bookings.repository

/**
 * The user's bookings from the bookings API.
 */
interface BookingNetController
