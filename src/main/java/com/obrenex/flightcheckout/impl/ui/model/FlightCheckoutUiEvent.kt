/*
 * Sealed set of events the checkout UI reacts to. They cover running a JavaScript snippet, opening
 * the retry or terms dialogs, resuming a booking, opening an external web view, repricing,
 * rejection and a confirmed booking. Because the interface is sealed, a when over it can be
 * exhaustive.
 */
package com.obrenex.flightcheckout.impl.ui.model

import com.caltarix.domain.entities.shoppingbasket.UserInteraction
import com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest

sealed interface FlightCheckoutUiEvent {
    data class ExecuteJsSnippet(val script: String) : FlightCheckoutUiEvent
    data object ShowPaymentRetry : FlightCheckoutUiEvent
    data object OpenTacDialog : FlightCheckoutUiEvent
    data class CallResumeBooking(
        val resumeDataRequest: ResumeDataRequest
    ) : FlightCheckoutUiEvent
    data class OpenExternalWebView(
        val userInteraction: UserInteraction
    ) : FlightCheckoutUiEvent
    data class ShowRepricing(val newPrice: Double, val oldPrice: Double) : FlightCheckoutUiEvent
    data object ShowRejected : FlightCheckoutUiEvent
    data class BookingConfirmed(val bookingId: Long) : FlightCheckoutUiEvent
}
