/*
 * Immutable record of a whole-number amount, its currency code and a purpose.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

data class PayAtDesk(
        val amount: Int,
        val currencyCode: String,
        val purpose: String
)
