package com.obrenex.flightcheckout.impl.ui.model

/**
 * The steps of applying and removing the wallet credit.
 */
internal enum class WalletCreditStatus {
    NotApplied,
    ApplyLoading,
    ApplyFeedback,
    Applied,
    RemoveLoading
}
