/*
 * Contract of analytics callbacks for flight booking options, including load, click, and
 * per-option success or error responses.
 */
package com.caltarix.managemybooking.domain.tracking

import com.caltarix.managemybooking.domain.entities.FlightBookingOption
import com.caltarix.managemybooking.domain.entities.FlightBookingOptionId

interface FlightTracker {
    fun setBookingIdProperty(bookingId: String)
    fun trackScreenView()
    fun trackFlightOptionClicked(optionId: FlightBookingOptionId)
    fun trackFlightBookingOptionsLoaded(options: List<FlightBookingOption>)
    fun trackFlightOptionResponseSuccess(optionId: FlightBookingOptionId)
    fun trackFlightOptionResponseError(optionId: FlightBookingOptionId)
    /**
     * Unlike the other events, this one receives the booking id directly rather than relying on
     * the property set above.
     */
    fun trackQuestionClicked(bookingId: String)
    fun trackOnArtiTextBoxClick()
    fun trackSepAiHeaderShown()
}
