/*
 * Carries a booking id plus the booking and reservation-details strings, still unparsed.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.model

internal data class ConfirmationInfoData(
    val bookingId: String,
    val booking: String,
    val reservationDetails: String
)
