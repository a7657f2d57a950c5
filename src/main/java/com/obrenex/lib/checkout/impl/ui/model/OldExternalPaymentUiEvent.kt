/*
 * Public sealed events for an external payment WebView: redirect, outcome flag, close.
 */
package com.obrenex.lib.checkout.impl.ui.model

sealed interface OldExternalPaymentUiEvent {

    data class RedirectUrl(val url: String) : OldExternalPaymentUiEvent
    data class Outcome(val isOutcomeReceived: Boolean) : OldExternalPaymentUiEvent
    /**
     * The url is nullable, so a close may come without a URL.
     */
    data class CloseWebView(val url: String?) : OldExternalPaymentUiEvent
}
