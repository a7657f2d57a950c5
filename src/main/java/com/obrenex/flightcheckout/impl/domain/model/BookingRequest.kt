/*
 * Holds the data sent to make a booking; every field has a default, so callers set only what they
 * have, and bookingId starts at 0.
 */
package com.obrenex.flightcheckout.impl.domain.model

import com.caltarix.domain.entities.PricingBreakdownMode

data class BookingRequest(
    val paymentData: PaymentDataRequest? = null,
    val bookingId: Long = 0,
    val clientBookingReferenceId: String? = null,
    val pricingBreakdownMode: PricingBreakdownMode? = null,
    val invoice: InvoiceRequest? = null
)
