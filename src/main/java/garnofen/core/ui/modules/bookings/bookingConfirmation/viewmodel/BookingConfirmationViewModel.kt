package garnofen.core.ui.modules.bookings.bookingConfirmation.viewmodel

import androidx.lifecycle.ViewModel
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker
import com.garnofen.analytics_tracker.tracker.EcommerceEvent
import com.garnofen.analytics_tracker.tracker.EcommerceEventItem
import garnofen.core.data.external.ReservationDetails
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.bookingConfirmation.usecase.BookingConfirmationUseCase

/**
 * The confirmation of a booking just made: the reservation and the stored booking the screen was
 * opened with. Texts that do not parse give no reservation or booking.
 */
internal class BookingConfirmationViewModel(
    private val useCase: BookingConfirmationUseCase,
    private val clientId: String,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    val reservationDetails: ReservationDetails? = runCatching { useCase.reservationDetails() }.getOrNull()

    val booking: Booking? = runCatching { useCase.booking() }.getOrNull()

    /** The booking reference: the one the screen was opened with, else the reservation's. */
    fun bookingReference(): String =
        useCase.receiptInfo().bookingId.ifBlank { reservationDetails?.reservationId.orEmpty() }

    /** Sends the purchase once the confirmation is shown; nothing without a reference. */
    fun trackPurchase() {
        val reference = bookingReference().takeIf { it.isNotBlank() } ?: return
        val vehicle = reservationDetails?.vehicleDetails
        val currency = vehicle?.currencyCode ?: useCase.sessionData().settings().currency
        val total = vehicle?.price ?: booking?.costingsInfo?.totalPrice ?: 0.0
        val pickup = reservationDetails?.tripDetails?.pickupLocation
        analyticsTracker.eCommerceEvent(
            EcommerceEvent(
                bookingReference = reference,
                clientId = clientId,
                total = total,
                city = pickup?.name.orEmpty(),
                state = "",
                country = pickup?.countryCode.orEmpty(),
                currency = currency,
                items = listOf(
                    EcommerceEventItem(
                        bookingReference = reference,
                        itemId = reference,
                        productName = vehicle?.name.orEmpty(),
                        productCategory = vehicle?.categoryText.orEmpty(),
                        price = total,
                        quantity = 1,
                        currency = currency
                    )
                )
            )
        )
    }
}
