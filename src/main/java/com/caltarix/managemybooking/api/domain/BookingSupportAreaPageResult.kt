package com.caltarix.managemybooking.api.domain

/**
 * What the booking-support area reports back when it closes.
 */
enum class BookingSupportAreaPageResult {
    BOOKING_UPDATED,
    NOT_UPDATED,
}
