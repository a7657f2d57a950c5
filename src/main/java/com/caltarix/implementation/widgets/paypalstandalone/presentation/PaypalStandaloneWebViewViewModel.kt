/*
 * Drives the PayPal standalone web view screen: the screen reports lifecycle and page events, and
 * the view model answers with one-off UI events plus a state carrying the URL and cookies to load.
 * onScreenReady starts the flow by emitting a loading event, deriving the page origin and fetching
 * its cookies, then either publishing them with the URL or closing with a localized error. Funnel
 * events, back presses and a loading timeout each end in a back or close event, and only a SUCCESS
 * funnel event also stores that a PayPal subscription was added.
 */
package com.caltarix.implementation.widgets.paypalstandalone.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.WebCookiesInteractor
import com.caltarix.domain.core.storage.Store
import com.caltarix.implementation.widgets.paypalstandalone.domain.PaypalStandaloneFunnelEvent
import com.caltarix.implementation.widgets.paypalstandalone.view.models.CookiesForDomain
import com.caltarix.implementation.widgets.paypalstandalone.view.models.PaypalStandaloneUiEvent
import com.caltarix.implementation.widgets.paypalstandalone.view.models.PrimeStandaloneFunnelUiStatus
import com.caltarix.presentation.common.EventEmitter
import com.caltarix.presentation.common.EventEmitterImpl
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.net.URL

/**
 * Localizable key for the screen title, resolved once when the initial state is built at
 * construction.
 */
internal const val PRIME_TAB_TITLE = "prime_tab_title"

class PaypalStandaloneWebViewViewModel(
    private val localizables: GetLocalizablesInterface,
    private val webCookiesInteractor: WebCookiesInteractor,
    private val wasPaypalSubscriptionAdded: Store<Boolean>
) : ViewModel(), EventEmitter<PaypalStandaloneUiEvent> by EventEmitterImpl(),
    StateHolder<PrimeStandaloneFunnelUiStatus> by StateHolderImpl(
        initialState = PrimeStandaloneFunnelUiStatus(
            title = localizables.getString(key = PRIME_TAB_TITLE)
        )
    ) {

    fun onScreenReady(url: String) {
        viewModelScope.launch { prepareInitialState(url) }
    }

    private suspend fun prepareInitialState(url: String) {
        // The loading event goes out before the cookie lookup so the screen can show progress
        // while it runs.
        sendEvent(
            PaypalStandaloneUiEvent.Loading(
                text = localizables.getString(
                    key = "loadingviewcontroller_message_loading"
                )
            )
        )
        val cookiesForDomain = findCookiesFor(url)
        if (cookiesForDomain != null) {
            sendInitialState(
                url = url,
                cookiesForDomain = cookiesForDomain
            )
        } else {
            // Null only happens when the URL cannot be parsed, so the screen closes with a
            // localized message instead of loading.
            sendBaseFailureEvent(
                message = "string_new_cannot_open_web_page"
            )
        }
    }

    private fun findCookiesFor(url: String): CookiesForDomain? =
        runCatching { URL(url) }
            .getOrNull()
            ?.let { it.protocol + "://" + it.host }
            ?.let { domain -> CookiesForDomain(domain, webCookiesInteractor(domain)) }

    private fun sendInitialState(url: String, cookiesForDomain: CookiesForDomain) {
        // Only url and cookiesForDomain change; copy keeps the title from the initial state.
        setState {
            it.copy(
                url = url,
                cookiesForDomain = cookiesForDomain
            )
        }
    }

    /**
     * Returns the launched Job; every event name ends with the screen being closed.
     */
    fun onPaypalStandaloneFunnelEvent(eventName: String) = viewModelScope.launch {
        val action = parseAction(eventName)

        when (action) {
            // Only SUCCESS records the subscription before closing; OTHER just closes.
            PaypalStandaloneFunnelEvent.SUCCESS -> {
                wasPaypalSubscriptionAdded.save(true)
                sendEvent(
                    PaypalStandaloneUiEvent.Close()
                )
            }

            PaypalStandaloneFunnelEvent.OTHER -> {
                sendEvent(
                    PaypalStandaloneUiEvent.Close()
                )
            }
        }
    }

    /**
     * Any name that is not an exact, case-sensitive constant name falls back to OTHER, so unknown
     * page events still close the screen.
     */
    private fun parseAction(eventName: String): PaypalStandaloneFunnelEvent =
        try {
            PaypalStandaloneFunnelEvent.valueOf(eventName)
        } catch (_: IllegalArgumentException) {
            PaypalStandaloneFunnelEvent.OTHER
        }

    /**
     * True steps back in the web history; false closes the screen.
     */
    fun onBackPressed(canGoBack: Boolean) {
        viewModelScope.launch {
            if (canGoBack) {
                sendEvent(PaypalStandaloneUiEvent.WebviewBack)
            } else {
                sendEvent(event = PaypalStandaloneUiEvent.Close())
            }
        }
    }

    fun onPageLoaded() {
        viewModelScope.launch { sendEvent(event = PaypalStandaloneUiEvent.Ready) }
    }

    /**
     * Handled like an unparseable URL: the screen closes with the same cannot-open message.
     */
    fun onLoadingTimeout() {
        viewModelScope.launch {
            sendBaseFailureEvent(message = "string_new_cannot_open_web_page")
        }
    }

    /**
     * message is a localizable key, not display text; it is resolved here before going into the
     * Close event.
     */
    private suspend fun sendBaseFailureEvent(message: String) {
        sendEvent(event = PaypalStandaloneUiEvent.Close(message = localizables.getString(key = message)))
    }
}
