/*
 * Declares the destinations and actions the trip details screen can trigger. The presenter holds
 * two implementations. It uses one for pages, overlays and leaving the screen, and uses the
 * deep-link one only to scroll to check-in.
 */
package com.caltarix.mytripdetails.navigation

import com.caltarix.bookingdetails.api.domain.AccommodationBookingDetailsPageModel
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.mytrips.BookingCalendarModel
import com.caltarix.flightdetails.api.domain.FlightDetailsPageModel
import com.caltarix.managemybooking.api.domain.BookingSupportAreaPageModel
import com.caltarix.mytripdetails.presentation.emerginglayer.EmergingLayerUiModel

/**
 * Where the trip details screen can go: other pages, overlays and the deep-link actions.
 */
interface MyTripDetailsNavigatorInterface {
    fun openBookingSupportAreaPage(pageModel: BookingSupportAreaPageModel)
    fun openFlightDetailsPage(pageModel: FlightDetailsPageModel)
    fun openAccommodationBookingDetailsPage(pageModel: AccommodationBookingDetailsPageModel)
    fun showProductNagsOrCheckInNag(booking: Booking, checkInUrl: String)
    fun addToCalendar(bookingCalendarModel: BookingCalendarModel)
    /**
     * The presenter calls this only with the `PRIME_REACTIVATION` type, once per booking not yet
     * in the visit store.
     */
    fun showEmergingLayer(bookingId: String, emergingLayerType: EmergingLayerUiModel.EmergingLayerType)
    fun openPrimeReactivationSelector(bookingId: String)
    fun showSurvey(bookingId: String)
    /**
     * The presenter requests this when the boarding pass PDF viewer is closed.
     */
    fun showInAppRatingDialog()
    fun scrollToCheckIn()
    fun scrollToFlexibleTicket()
    fun navigateBack()
    /**
     * The presenter calls this with the localized not-found text when no booking can be loaded.
     */
    fun exitFromNavigator(text: String)
}
