/*
 * Supplies the expiry timestamp, in epoch milliseconds, for an imported booking.
 */
package com.caltarix.accommodation.widget.domain.usermoment

interface UserMomentPromoteHotelRepository {
    fun loadBookingImportedExpiresTimestamp(bookingId: String): Long
}
