/*
 * Builds the ordered list of booking-support options for one booking from the stored booking, the
 * cancellation-options URL, the refund-status URL, a per-device flag for the confirmation email
 * and the Prime status. The stored booking is read first. When it is absent, nothing else is
 * queried and nothing is tracked. The finished list is handed to the flight tracker before it is
 * returned, so each call that finds a booking tracks exactly one loaded grid.
 */
package com.caltarix.managemybooking.domain.interactor

import com.caltarix.bookingdetails.api.interactor.GetCancellationOptionsUrlInteractor
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.incidents.BookingMessagesFacade
import com.caltarix.managemybooking.domain.entities.FlightBookingOption
import com.caltarix.managemybooking.domain.entities.FlightBookingOptionId
import com.caltarix.managemybooking.domain.tracking.FlightTracker

/**
 * The options of the flight booking-support grid for a stored booking, in grid order: check-in only
 * with a check-in page, change or cancel only with a cancellation page, the confirmation email only
 * while it was not sent again, the profile area only for Prime members. The loaded grid is tracked.
 */
class GetFlightBookingOptionsInteractor(
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
    private val bookingMessagesFacade: BookingMessagesFacade,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val isConfirmationEmailRequestedInteractor: IsConfirmationEmailRequestedInteractor,
    private val getCancellationOptionsUrlInteractor: GetCancellationOptionsUrlInteractor,
    private val tracker: FlightTracker,
) {
    suspend operator fun invoke(bookingId: String): List<FlightBookingOption> {
        // A missing stored booking yields an empty grid, not an error.
        val booking = getStoredBookingInteractor(bookingId) ?: return emptyList()
        val cancellationUrl = getCancellationOptionsUrlInteractor(bookingId)
        val refundStatusUrl = bookingMessagesFacade.getRefundStatusUrl(bookingId, booking.buyer.mail)
        val options = buildList {
            // An empty refund-status URL becomes null, so the status option carries no URL rather
            // than an empty one.
            add(FlightBookingOption(FlightBookingOptionId.BOOKING_STATUS, refundStatusUrl.ifEmpty { null }))
            // Optional options are added in place, so grid order never changes. With check-in and
            // cancellation URLs, an unsent email and a Prime member there are ten options; with
            // none of them there are six.
            booking.checkInUrl?.let { add(FlightBookingOption(FlightBookingOptionId.CHECK_IN, it)) }
            add(FlightBookingOption(FlightBookingOptionId.BAGS))
            add(FlightBookingOption(FlightBookingOptionId.SEATS))
            cancellationUrl?.let { add(FlightBookingOption(FlightBookingOptionId.CHANGES_OR_CANCEL, it)) }
            add(FlightBookingOption(FlightBookingOptionId.TRAVELER_DETAILS, booking.manageBookingUrl))
            add(FlightBookingOption(FlightBookingOptionId.TRIP_ITINERARY))
            add(FlightBookingOption(FlightBookingOptionId.BILLING_INFORMATION, booking.manageBookingUrl))
            if (!isConfirmationEmailRequestedInteractor(bookingId)) {
                add(FlightBookingOption(FlightBookingOptionId.CONFIRMATION_EMAIL))
            }
            if (getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode) {
                add(FlightBookingOption(FlightBookingOptionId.PROFILE_AREA))
            }
        }
        tracker.trackFlightBookingOptionsLoaded(options)
        return options
    }
}
