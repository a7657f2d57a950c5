package garnofen.core.ui.modules.payment.options

/**
 * The ways to pay for the booking that a supplier can allow; NONE when nothing is to be paid now.
 */
enum class PaymentMethodType {
    CARD,
    GOOGLE_PAY,
    PAYPAL,
    NONE
}
