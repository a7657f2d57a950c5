/*
 * Holds the flat voucher list shown by the widget.
 */
package com.obrenex.flightcheckout.impl.ui.model

data class WalletVoucherWidgetUiState(
    val vouchers: List<WalletVoucher> = emptyList()
)
