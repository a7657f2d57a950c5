package com.caltarix.domain.wallet

import java.io.Serializable
import java.math.BigDecimal

/**
 * A voucher of the user's wallet. [endDate] is an ISO local date-time in UTC, null when it never
 * ends.
 */
data class Voucher(
    val voucherCode: String,
    val voucherCategory: VoucherCategory,
    val used: Boolean,
    val amount: Double,
    val currency: String,
    val endDate: String?,
    val voucherConditions: VoucherConditions
) : Serializable

/**
 * What a booking must meet to use the voucher: a minimum price for each apparent-price condition
 * and, when given, the buyer mails it is bound to.
 */
data class VoucherConditions(
    val apparentPriceConditions: List<ApparentPriceCondition>,
    val emailConditions: List<EmailCondition>?
) : Serializable

data class ApparentPriceCondition(
    val minApparentPrice: BigDecimal
) : Serializable

data class EmailCondition(
    val email: String
) : Serializable
