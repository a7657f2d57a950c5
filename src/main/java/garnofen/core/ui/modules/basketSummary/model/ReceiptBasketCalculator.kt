/*
 * Implements RentalCalculator by returning four stored amounts, and each quoted getter returns the
 * same value as its chargeable counterpart.
 */
package garnofen.core.ui.modules.basketSummary.model

class ReceiptBasketCalculator(
        private val totalPrice: Double,
        private val payLaterPrice: Double,
        private val payAtDesk: Double,
        private val paid: Double

) : RentalCalculator {

    /**
     * Pay-now is the amount already paid, taken as given rather than derived from the total.
     */
    override fun getQuotedPayNow(): Double = paid
    override fun getQuotedPayLater(): Double = payLaterPrice
    override fun getTotal(): Double = totalPrice
    override fun getPayAtDesk(): Double = payAtDesk
    override fun getChargeablePayLater(): Double = payLaterPrice
    override fun getChargeableTotal(): Double = totalPrice
    override fun getChargeablePayNow(): Double = paid
    override fun getChargeablePayAtDesk(): Double = payAtDesk
}
