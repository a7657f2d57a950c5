/*
 * Splits the basket so that only insurance is paid now, and the rest of the base pay-now amount
 * moves to pay-later. Both the quoted and the chargeable figures are split this way. Each total is
 * rebuilt from its own pay-now, pay-at-desk and pay-later parts.
 */
package garnofen.core.ui.modules.basketSummary.model

import garnofen.core.data.internal.Extra

class PayLaterBasketCalculator(
        insurance: Double,
        quotedTotal: Double,
        payAtDesk: Double,
        paid: Double,
        includesInsurance: Boolean,
        prePayExtras: List<Extra>,
        postPayExtras: List<Extra>,
        insuranceInSupplierCurrency: Double,
        chargeableTotal: Double
) : BasketCalculator(insurance, insuranceInSupplierCurrency, quotedTotal, chargeableTotal, payAtDesk, paid, includesInsurance, prePayExtras, postPayExtras) {

    override fun getQuotedPayNow(): Double = insurance
    override fun getChargeablePayNow(): Double = insuranceInSupplierCurrency
    /**
     * super.getQuotedPayNow() is the base class's pay-now amount. For example, a base of 100 with
     * insurance 15 gives a pay-later of 85.
     */
    override fun getQuotedPayLater(): Double = super.getQuotedPayNow() - insurance
    override fun getChargeablePayLater(): Double = super.getChargeablePayNow() - insuranceInSupplierCurrency
    override fun getTotal(): Double = getQuotedPayNow() + getPayAtDesk() + getQuotedPayLater()
    override fun getChargeableTotal(): Double = getChargeablePayNow() + getChargeablePayAtDesk() + getChargeablePayLater()
}
