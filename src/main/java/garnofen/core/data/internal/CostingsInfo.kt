/*
 * Mutable price and payment figures, made Serializable for Java serialization.
 */
package garnofen.core.data.internal

import java.io.Serializable

/**
 * Amounts are nullable Doubles, so null means unset rather than zero, and the flags default to
 * false.
 */
data class CostingsInfo(var isGarnofenCashSpecialOffer: Boolean = false, var garnofenCashDiscount: Double? = null, var customerCurrency: String?
                        = null, var chargeCurrency: String? = null, var rentalPrice: Double? = null, var totalPrice: Double? = null, var totalPaid: Double? = null, var outstandingAmount: Double? = null,
                        var exchangeRate: Double? = null, var isPayLater: Boolean = false, var payLaterDate: String? = null,
                        var payLaterPrice: Double? = null) : Serializable
