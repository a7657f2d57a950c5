package com.caltarix.domain.incidents

/**
 * Status messages of bookings and the pages that follow their refunds.
 */
interface BookingMessagesFacade {

    /**
     * The title of the refund status page.
     */
    val refundStatusPageTitle: String

    /**
     * The refund status page of a booking, or "" when it has none.
     */
    fun getRefundStatusUrl(bookingId: String, userEmail: String): String
}
