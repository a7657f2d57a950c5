/*
 * Parses the stored booking and reservation-details strings into Booking and ReservationDetails
 * objects with the shared Gson instance. It also exposes the session data and the raw confirmation
 * data unchanged. Nothing is cached, so each call parses the string again.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.usecase

import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.session.SessionData
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.bookingConfirmation.model.ConfirmationInfoData

internal class BookingConfirmationUseCase(
    private val confirmationInfoData: ConfirmationInfoData,
    private val sessionData: SessionData
) {

    /**
     * Malformed JSON makes Gson throw JsonSyntaxException, and the exception reaches the caller.
     */
    fun reservationDetails(): ReservationDetails =
        GsonHelper.getGson().fromJson(confirmationInfoData.reservationDetails, ReservationDetails::class.java)

    fun booking(): Booking = GsonHelper.getGson().fromJson(confirmationInfoData.booking, Booking::class.java)

    fun sessionData() = sessionData

    fun receiptInfo() = confirmationInfoData

}
