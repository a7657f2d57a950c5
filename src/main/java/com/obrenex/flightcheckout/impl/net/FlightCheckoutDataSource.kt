/*
 * Contract for the two booking calls: confirming a new booking and resuming an existing one. Both
 * suspend and return the booking response wrapped in a Result.
 */
package com.obrenex.flightcheckout.impl.net

import com.obrenex.flightcheckout.impl.domain.model.BookingRequest
import com.obrenex.flightcheckout.impl.domain.model.ResumeBooking
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.BookingResponse

interface FlightCheckoutDataSource {
    suspend fun confirm(bookingRequest: BookingRequest): Result<BookingResponse>

    suspend fun resume(resumeBooking: ResumeBooking): Result<BookingResponse>
}
