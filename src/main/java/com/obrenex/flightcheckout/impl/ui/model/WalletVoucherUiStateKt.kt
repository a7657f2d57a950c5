/*
 * Counts the voucher rows of a list state by redeemability.
 */
@file:JvmName("WalletVoucherUiStateKt")

package com.obrenex.flightcheckout.impl.ui.model

/**
 * Header and Section rows are skipped, so [Header, Section, redeemable Voucher] gives 1.
 */
val WalletVoucherUiState.numOfActiveVouchers: Int
    get() = this.vouchers
        .filterIsInstance<WalletVoucherItem.Voucher>()
        .count { it.isRedeemable }

/**
 * Together with the active count, this sums to the number of Voucher rows.
 */
val WalletVoucherUiState.numOfInactiveVouchers: Int
    get() = this.vouchers
        .filterIsInstance<WalletVoucherItem.Voucher>()
        .count { !it.isRedeemable }
