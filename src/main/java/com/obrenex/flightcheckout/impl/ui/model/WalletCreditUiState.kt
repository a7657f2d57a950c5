/*
 * Wallet credit display state: whether it is applied, whether it is shown, and the amount as text.
 */
package com.obrenex.flightcheckout.impl.ui.model

internal data class WalletCreditUiState(
    val status: WalletCreditStatus = WalletCreditStatus.NotApplied,
    val isVisible: Boolean = false,
    val amount: String = ""
)
