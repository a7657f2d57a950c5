/*
 * Closed set of payment screen states, from Idle and Loading through SCA and PayPal outcomes to
 * Success or Error.
 */
package garnofen.core.ui.modules.payment.model

import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.internal.BookingLocators
import garnofen.core.db.Booking

internal sealed class PaymentUiState {

    /**
     * Only Success carries the booking result: its locators, the stored booking and the
     * reservation details.
     */
    data class Success(
        val bookingIds: BookingLocators,
        val booking: Booking,
        val reservationDetails: ReservationDetails
    ) : PaymentUiState()

    object ReadyForPayment : PaymentUiState()
    object SCARequested : PaymentUiState()
    object SCACancelled : PaymentUiState()
    object SCAStopped : PaymentUiState()
    /**
     * The message defaults to null, so an error can be raised without text.
     */
    data class Error(val errorMessage: String? = null) : PaymentUiState()
    object GooglePayGenericError : PaymentUiState()
    object NoInternetConnection : PaymentUiState()
    object Loading : PaymentUiState()
    object Idle : PaymentUiState()
    /**
     * The only PayPal state with data; the other two PayPal states are plain objects.
     */
    data class PayPalURLRetrieved(val url: String) : PaymentUiState()
    object PayPalURLError : PaymentUiState()
    object PayPalPaymentError : PaymentUiState()
}
