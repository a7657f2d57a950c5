/*
 * Closed set of three payment variants, each carrying booking button text and a terms message, so
 * a when over them must cover every case.
 */
package garnofen.core.ui.modules.payment.model

sealed interface PaymentUiFlows {
    data class PrePayFlow(
        val freeCancellationMessage: String?,
        val ctaBookingText: String,
        val acceptTermsMessage: String
    ) : PaymentUiFlows
    /**
     * Unlike the other two flows, this one has no free-cancellation message.
     */
    data class PostPayFlow(
        val ctaBookingText: String,
        val acceptTermsMessage: String
    ) : PaymentUiFlows
    data class PayLaterFlow(
        val freeCancellationMessage: String?,
        val ctaBookingText: String,
        val acceptTermsMessage: String
    ) : PaymentUiFlows
}
