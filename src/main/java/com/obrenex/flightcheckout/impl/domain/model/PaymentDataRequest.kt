/*
 * Wraps an optional ShoppingCartBookingRequest as the payment part of a BookingRequest.
 */
package com.obrenex.flightcheckout.impl.domain.model

data class PaymentDataRequest(
    val bookingRequest: ShoppingCartBookingRequest? = null
)
