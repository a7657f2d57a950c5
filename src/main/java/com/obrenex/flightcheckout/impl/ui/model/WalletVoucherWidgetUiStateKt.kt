/*
 * Counts the widget's vouchers by redeemability.
 */
@file:JvmName("WalletVoucherWidgetUiStateKt")

package com.obrenex.flightcheckout.impl.ui.model

val WalletVoucherWidgetUiState.numOfActiveVouchers: Int
    get() = this.vouchers.count { it.isRedeemable }

/**
 * Together with the active count, this always equals the list size.
 */
val WalletVoucherWidgetUiState.numOfInactiveVouchers: Int
    get() = this.vouchers.count { !it.isRedeemable }
