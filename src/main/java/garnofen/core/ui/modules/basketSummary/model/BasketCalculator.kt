/*
 * Computes rental basket prices twice, as quoted amounts in the customer currency and as
 * chargeable amounts in the supplier currency. Each total starts from a base passed to the
 * constructor and adds extras: prepay extras only when prepaid is enabled, and postpay extras
 * always. Insurance goes on the pay-now side, and pay-later is fixed at zero. Every getter
 * recomputes its result from the constructor values on each call.
 */
package garnofen.core.ui.modules.basketSummary.model

import garnofen.core.data.internal.Extra

open class BasketCalculator(private val insurancePriceCustomerCurrency: Double,
                                val insuranceInSupplierCurrency: Double,
                                private val payNowCustomerCurrency: Double,
                                private val payNowInSupplierCurrency: Double,
                                private val initialPayAtDesk: Double,
                                private val payAtDeskSupplierCurrency: Double,
                                private val isPrePaidEnabled: Boolean,
                                private val prePayExtras: List<Extra>,
                                private val postPayExtras: List<Extra>) : RentalCalculator {

    /**
     * Starts from the customer-currency pay-now base. With prepaid enabled, each prepay extra adds
     * its price times its charged units; for example, an included extra at 10 with quantity 3 adds
     * 20. Insurance is added last.
     */
    override fun getQuotedPayNow(): Double {
            var total = payNowCustomerCurrency
            if (isPrePaidEnabled) {
                for (extra in prePayExtras) {
                    if (hasAddedExtraWithIncluded(extra)) {
                        total += extra.price * (extra.quantity - 1)
                    }
                    if (hasNoExtraIncluded(extra)) {
                        total += extra.price * extra.quantity
                    }
                }
            }

            return total + insurance
        }

    override fun getQuotedPayLater(): Double = 0.0

    /**
     * Quoted pay-now, which already holds insurance, plus pay-at-desk; pay-later is always zero,
     * so it is left out.
     */
    override fun getTotal(): Double = getQuotedPayNow() + getPayAtDesk()

    override fun getPayAtDesk(): Double {
            var total = initialPayAtDesk
            for (extra in postPayExtras) {
                if (hasAddedExtraWithIncluded(extra)) {
                    total += extra.price * (extra.quantity - 1)
                }
                if (hasNoExtraIncluded(extra)) {
                    total += extra.price * extra.quantity
                }
            }

            return total
        }

    override fun getChargeableTotal(): Double = getChargeablePayNow() + getChargeablePayAtDesk()

    /**
     * Supplier-currency mirror of getQuotedPayNow; an extra whose supplier price is null adds 0.
     */
    override fun getChargeablePayNow(): Double {
            var total = payNowInSupplierCurrency
            if (isPrePaidEnabled) {
                for (extra in prePayExtras) {
                    if (hasAddedExtraWithIncluded(extra)) {
                        total += (extra.priceInSupplierCurrency ?: 0.0) * (extra.quantity - 1)
                    }
                    if (hasNoExtraIncluded(extra)) {
                        total += (extra.priceInSupplierCurrency ?: 0.0) * extra.quantity
                    }
                }
            }

            return total + insuranceInSupplierCurrency
        }

    override fun getChargeablePayAtDesk(): Double {
            var total = payAtDeskSupplierCurrency
            for (extra in postPayExtras) {
                if (hasAddedExtraWithIncluded(extra)) {
                    total += (extra.priceInSupplierCurrency ?: 0.0) * (extra.quantity - 1)
                }
                if (hasNoExtraIncluded(extra)) {
                    total += (extra.priceInSupplierCurrency ?: 0.0) * extra.quantity
                }
            }

            return total
        }

    override fun getChargeablePayLater(): Double = 0.0

    /**
     * Pay-now with the customer-currency insurance taken off again, which leaves the base plus
     * prepay extras.
     */
    val rentalPrice: Double
        get() = getQuotedPayNow() - insurancePriceCustomerCurrency

    val insurance: Double
        get() = insurancePriceCustomerCurrency

    /**
     * A not-included extra charges every unit, and a quantity of 0 or less adds nothing. At most
     * one of this predicate and the next can hold for an extra, so no extra is counted twice.
     */
    private fun hasNoExtraIncluded(extra: Extra): Boolean {
        return !extra.isIncludedInRate && extra.quantity > 0
    }

    // One unit is covered by the rate; only the units beyond it are charged
    private fun hasAddedExtraWithIncluded(extra: Extra): Boolean {
        return extra.isIncludedInRate && extra.quantity > 1
    }
}
