/*
 * Wraps an optional styled description text for a voucher condition.
 */
package com.obrenex.flightcheckout.impl.ui.model

import android.text.SpannedString

data class WalletVoucherConditionUiModel(
    val description: SpannedString? = null
)
