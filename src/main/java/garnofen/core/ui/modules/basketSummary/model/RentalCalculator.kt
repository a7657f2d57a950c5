package garnofen.core.ui.modules.basketSummary.model

/**
 * The price split of a rental: what is paid now, later and at the desk, and the total, in the
 * customer's currency (quoted) and in the supplier's (chargeable).
 */
interface RentalCalculator {
    fun getQuotedPayNow(): Double
    fun getQuotedPayLater(): Double
    fun getTotal(): Double
    fun getPayAtDesk(): Double
    fun getChargeableTotal(): Double
    fun getChargeablePayNow(): Double
    fun getChargeablePayAtDesk(): Double
    fun getChargeablePayLater(): Double
}
