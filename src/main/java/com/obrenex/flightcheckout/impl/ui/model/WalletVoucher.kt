/*
 * Holds one wallet voucher's amount, currency and refund flag, plus its apply, loading, error and
 * redeemable display flags.
 */
package com.obrenex.flightcheckout.impl.ui.model

data class WalletVoucher(
    val code: String,
    val amount: Double,
    val currency: String,
    val isRefund: Boolean,
    val appliedAmount: Double? = null,
    val isApplied: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isRedeemable: Boolean = false,
)
