/*
 * Holds the mixed header, section and voucher rows of the list.
 */
package com.obrenex.flightcheckout.impl.ui.model

data class WalletVoucherUiState(
    val vouchers: List<WalletVoucherItem> = emptyList()
)
