/*
 * Closed set of events for the PayPal standalone view; Close and Loading carry text, and the other
 * events are data-free singletons.
 */
package com.caltarix.implementation.widgets.paypalstandalone.view.models

sealed class PaypalStandaloneUiEvent {
    data class Close(val message: String = EMPTY) : PaypalStandaloneUiEvent()
    data object WebviewBack : PaypalStandaloneUiEvent()
    data object Ready : PaypalStandaloneUiEvent()
    data object HideLoading : PaypalStandaloneUiEvent()
    data class Loading(val text: String) : PaypalStandaloneUiEvent()
}
