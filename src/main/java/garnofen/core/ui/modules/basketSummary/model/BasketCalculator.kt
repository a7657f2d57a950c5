package garnofen.core.ui.modules.basketSummary.model

import garnofen.core.data.internal.Extra

/**
 * Quoted values, payAtDesk and total are in customer currency; chargeable values are in supplier
 * currency. Pay-later is always zero in both.
 */
internal open class BasketCalculator(private val insurancePriceCustomerCurrency: Double,
                                val insuranceInSupplierCurrency: Double,
                                private val payNowCustomerCurrency: Double,
                                private val payNowInSupplierCurrency: Double,
                                private val initialPayAtDesk: Double,
                                private val payAtDeskSupplierCurrency: Double,
                                private val isPrePaidEnabled: Boolean,
                                private val prePayExtras: List<Extra>,
                                private val postPayExtras: List<Extra>) : RentalCalculator {

    override val quotedPayNow: Double
        get() {
            var total = payNowCustomerCurrency
            // Pre-pay extras count toward pay-now only when prepaid is enabled; otherwise only the
            // base amount and insurance are used.
            if (isPrePaidEnabled) {
                for (extra in prePayExtras) {
                    // The two checks are exclusive. Example: price 10, quantity 3 adds 20 if one
                    // unit is included in the rate, 30 if not. Quantity 0 adds nothing, and so
                    // does quantity 1 when included.
                    if (hasAddedExtraWithIncluded(extra)) {
                        total += extra.price * (extra.quantity - 1)
                    }
                    if (hasNoExtraIncluded(extra)) {
                        total += extra.price * extra.quantity
                    }
                }
            }

            // Insurance is added even when prepaid is disabled.
            return total + insurance
        }

    override val quotedPayLater: Double
        get() = 0.0

    override val total: Double
        get() = quotedPayNow + payAtDesk

    override val payAtDesk: Double
        get() {
            var total = initialPayAtDesk
            // Post-pay extras are added whether or not prepaid is enabled.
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

    override val chargeableTotal: Double
        get() = chargeablePayNow + chargeablePayAtDesk

    override val chargeablePayNow: Double
        get() {
            var total = payNowInSupplierCurrency
            if (isPrePaidEnabled) {
                for (extra in prePayExtras) {
                    if (hasAddedExtraWithIncluded(extra)) {
                        // A missing supplier-currency price counts as 0, so that extra adds
                        // nothing to the chargeable amount.
                        total += (extra.priceInSupplierCurrency ?: 0.0) * (extra.quantity - 1)
                    }
                    if (hasNoExtraIncluded(extra)) {
                        total += (extra.priceInSupplierCurrency ?: 0.0) * extra.quantity
                    }
                }
            }

            return total + insuranceInSupplierCurrency
        }

    override val chargeablePayAtDesk: Double
        get() {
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

    override val chargeablePayLater: Double
        get() = 0.0

    val rentalPrice: Double
        get() = quotedPayNow - insurancePriceCustomerCurrency

    val insurance: Double
        get() = insurancePriceCustomerCurrency

    private fun hasNoExtraIncluded(extra: Extra): Boolean {
        return !extra.isIncludedInRate && extra.quantity > 0
    }

    // One unit is covered by the rate; only the units beyond it are charged
    private fun hasAddedExtraWithIncluded(extra: Extra): Boolean {
        return extra.isIncludedInRate && extra.quantity > 1
    }
}
