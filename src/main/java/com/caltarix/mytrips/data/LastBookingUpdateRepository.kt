package com.caltarix.mytrips.data

/**
 * When the user's bookings were last updated.
 */
interface LastBookingUpdateRepository
