/*
 * Supplies the list of ancillary products for the booking-flow details section.
 */
package com.caltarix.ancillaries.presentation.bookingflow.details

import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProduct

interface BookingFlowDetailsAncillaryProductsFactory {
    fun makeProducts(): List<BookingFlowDetailsAncillaryProduct>
}
