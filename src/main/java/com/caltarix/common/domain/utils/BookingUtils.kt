package com.caltarix.common.domain.utils

/**
 * Helpers over bookings shared by the trip widgets.
 */
class BookingUtils
