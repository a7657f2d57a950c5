/*
 * Groups the data needed to resume a booking; every field is mutable and defaults to null, or zero
 * for the booking id.
 */
package com.obrenex.flightcheckout.impl.domain.model

import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest

data class ResumeBooking(
    var resumeData: ResumeDataRequest? = null,
    var bookingId: Long = 0L,
    var pricingBreakdownMode: PricingBreakdownMode? = null
)
