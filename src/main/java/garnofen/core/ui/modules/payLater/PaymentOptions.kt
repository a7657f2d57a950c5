package garnofen.core.ui.modules.payLater

/**
 * The pay-later sheet's choice: pay the whole rental today, or book now and pay later. An enum, so it
 * travels in a Bundle as a Serializable.
 */
enum class PaymentOptions {
    PAY_TODAY,
    PAY_LATER
}
