/*
 * Plain class, not a data class, so instances compare by identity.
 */
package com.obrenex.lib.checkout.api.domain.model

class PaymentHelpInfoUiModel(
    val title: String,
    val header: String,
    val info: String,
    val closeButtonText: String
)
