/*
 * Defines the row kinds of a voucher list: one header, section markers split by redeemability, and
 * individual vouchers.
 */
package com.obrenex.flightcheckout.impl.ui.model

import java.util.Date

sealed interface WalletVoucherItem {

    /**
     * Carries no data, so every Header compares equal to every other.
     */
    data object Header : WalletVoucherItem

    data class Section(
        val isRedeemable: Boolean
    ) : WalletVoucherItem

    /**
     * Adds an optional expiration date to the fields that WalletVoucher holds.
     */
    data class Voucher(
        val code: String,
        val amount: Double,
        val currency: String,
        val isRefund: Boolean,
        val expirationDate: Date? = null,
        val appliedAmount: Double? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val isApplied: Boolean = false,
        val isRedeemable: Boolean = false
    ) : WalletVoucherItem
}
