package com.caltarix.domain.entities.mytrips

/**
 * Status of a booking as shown to the user: confirmed (CONTRACT), pending (REQUEST) or rejected.
 */
enum class BookingDisplayStatus {
    CONTRACT,
    REQUEST,
    REJECT
}
