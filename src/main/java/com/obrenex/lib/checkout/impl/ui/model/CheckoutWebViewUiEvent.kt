/*
 * Single-case sealed event carrying a string map of payment interaction parameters.
 */
package com.obrenex.lib.checkout.impl.ui.model

internal sealed interface CheckoutWebViewUiEvent {

    data class Result(val userPaymentInteractionParams: Map<String, String>) : CheckoutWebViewUiEvent
}
