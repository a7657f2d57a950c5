package com.caltarix.domain.common.tracking.entity

/**
 * The booking that the user checked last.
 */
class CheckedBookingId(bookingId: CheckedBookingIdValue, isActive: Boolean) :
    UserProperty("checked_booking_id", bookingId.value, isActive) {
    data class CheckedBookingIdValue(val value: String)
}
