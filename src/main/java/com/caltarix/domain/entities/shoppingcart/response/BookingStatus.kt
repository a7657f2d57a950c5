package com.caltarix.domain.entities.shoppingcart.response

/**
 * Status of a booking as the booking server sends it.
 */
enum class BookingStatus {
    UNKNOWN,
    CONTRACT,
    REQUEST,
    PENDING,
    HOLD,
    RETAINED;

    fun value(): String = name
}
