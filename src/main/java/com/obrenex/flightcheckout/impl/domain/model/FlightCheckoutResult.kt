/*
 * Lists the outcomes a flight checkout can end in as one sealed type, so a when over it must
 * handle all five cases.
 */
package com.obrenex.flightcheckout.impl.domain.model

import com.caltarix.domain.bookingflow.entity.shoppingcart.response.BookingResponse
import java.math.BigDecimal

sealed interface FlightCheckoutResult {

    data class Confirmed(val bookingResponse: BookingResponse) : FlightCheckoutResult

    /**
     * The error defaults to null, so a Retry may carry no error at all.
     */
    data class Retry(val error: FlightCheckoutRetryError? = null) : FlightCheckoutResult

    data object Rejected : FlightCheckoutResult

    data class Repricing(val oldPrice: BigDecimal, val newPrice: BigDecimal) : FlightCheckoutResult

    data class UserInteractionNeeded(val bookingResponse: BookingResponse) : FlightCheckoutResult
}
