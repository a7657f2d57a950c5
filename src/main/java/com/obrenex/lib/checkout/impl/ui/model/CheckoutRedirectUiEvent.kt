/*
 * Sealed set of checkout redirect events: interaction result, WebView load, external browser URL,
 * Google Pay task, or error, so a when over it must handle all five cases.
 */
package com.obrenex.lib.checkout.impl.ui.model

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType

internal sealed interface CheckoutRedirectUiEvent {
    /**
     * Carries the interaction id, step number and string parameters, but no URL.
     */
    data class Result(
        val userPaymentInteractionId: String,
        val userPaymentInteractionStep: Int,
        val userPaymentInteractionParams: Map<String, String>
    ) : CheckoutRedirectUiEvent

    data class WebView(
        val collectionMethodType: CollectionMethodType,
        val userPaymentInteractionId: String,
        val url: String,
        val queryParams: String?,
        val isEDreamsMerchant: Boolean
    ) : CheckoutRedirectUiEvent

    data object Error : CheckoutRedirectUiEvent

    data class Browser(val url: String) : CheckoutRedirectUiEvent

    /**
     * Holds the pending Task, not the PaymentData, so the receiver must wait for it to complete.
     */
    data class GooglePay(val paymentData: Task<PaymentData>) : CheckoutRedirectUiEvent
}
