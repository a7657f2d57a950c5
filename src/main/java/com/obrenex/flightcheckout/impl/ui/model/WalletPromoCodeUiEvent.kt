/*
 * Events from the promo code widget: the answer to a remove prompt, or a request to open a page by
 * its URL and title.
 */
package com.obrenex.flightcheckout.impl.ui.model

internal sealed interface WalletPromoCodeUiEvent {
    data class ConfirmRemovePromoCode(val isRemove: Boolean) : WalletPromoCodeUiEvent
    data class OpenTAC(val url: String, val title: String) : WalletPromoCodeUiEvent
}
