/*
 * Coordinates one checkout redirect step. On creation it reads redirect params from the
 * SavedStateHandle and emits a single launch event: Google Pay, an external browser, an in-app web
 * view, or Error. The screen returns the outcome through setGooglePayResult, setWebViewResult or
 * setDeeplinkResult. Each of these emits a Result event that pairs the interaction id and step
 * from params with the returned query parameters. A persisted isWaitingForResult flag stops the
 * launch event from firing again when the ViewModel is recreated.
 */
package com.obrenex.lib.checkout.impl.ui

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrenex.lib.checkout.api.navigation.CheckoutRedirectParams
import com.obrenex.lib.checkout.impl.navigation.CheckoutWebViewResult
import com.obrenex.lib.checkout.impl.ui.model.CheckoutRedirectUiEvent
import com.obrenex.lib.checkout.impl.util.PaymentsUtil
import com.obrenex.lib.checkout.impl.wallet.WalletController
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.presentation.common.EventEmitter
import com.caltarix.presentation.common.EventEmitterImpl
import kotlinx.coroutines.launch

@Suppress("TooGenericExceptionThrown")
class CheckoutRedirectViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val walletController: WalletController,
) : ViewModel(),
    EventEmitter<CheckoutRedirectUiEvent> by EventEmitterImpl() {

    val params: CheckoutRedirectParams?
        get() = savedStateHandle[KEY_PARAMS]

    /**
     * Stored in the SavedStateHandle so it survives process recreation, and reads as false until
     * first set.
     */
    var isWaitingForResult: Boolean
        get() = savedStateHandle[KEY_IS_WAITING_FOR_RESULT] ?: false
        set(value) = savedStateHandle.set(KEY_IS_WAITING_FOR_RESULT, value)

    /**
     * Throws when params are absent, so every result setter that reads it fails instead of
     * emitting a Result.
     */
    val userPaymentInteractionId: String
        get() = params?.userPaymentInteractionId ?: run {
            throw RuntimeException("User payment interaction id is missing")
        }

    val userPaymentInteractionStep: Int
        get() = params?.userPaymentInteractionStep ?: run {
            throw RuntimeException("User payment interaction step is missing")
        }

    init {
        // After the first launch the flag is true, so a recreated ViewModel waits for the result
        // rather than relaunching the flow.
        if (!isWaitingForResult) {
            viewModelScope.launch {
                params?.let {
                    when {
                        // GOOGLEPAY goes to Google Pay. PAYPAL with null query params goes to the
                        // browser. Every other case, including PAYPAL with query params, goes to
                        // the web view.
                        it.collectionMethodType == CollectionMethodType.GOOGLEPAY -> setGooglePay(it.googlePayPaymentDataRequest)
                        it.collectionMethodType == CollectionMethodType.PAYPAL
                            && it.userPaymentInteractionRedirectQueryParams == null -> setBrowser(it.userPaymentInteractionRedirectUrl)
                        else -> setWebView(
                            it.collectionMethodType,
                            it.userPaymentInteractionId,
                            it.userPaymentInteractionRedirectUrl,
                            it.userPaymentInteractionRedirectQueryParams,
                            it.isEDreamsMerchant
                        )
                    }
                    // Set even when the chosen setter emitted Error, because the setters do not
                    // report failure back here.
                    isWaitingForResult = true
                } ?: sendEvent(CheckoutRedirectUiEvent.Error)
            }
        }
    }

    suspend fun setBrowser(redirectUrl: String?) {
        redirectUrl?.let {
            sendEvent(CheckoutRedirectUiEvent.Browser(it))
        } ?: sendEvent(CheckoutRedirectUiEvent.Error)
    }

    suspend fun setGooglePay(googlePayPaymentDataRequest: PaymentDataRequest?) {
        if (googlePayPaymentDataRequest != null) {
            // The task is handed to the screen inside the event, and its outcome comes back
            // through setGooglePayResult.
            val task = walletController.getLoadPaymentDataTask(googlePayPaymentDataRequest)
            sendEvent(CheckoutRedirectUiEvent.GooglePay(task))
        } else {
            sendEvent(CheckoutRedirectUiEvent.Error)
        }
    }

    suspend fun setWebView(
        collectionMethodType: CollectionMethodType,
        userPaymentInteractionId: String,
        redirectUrl: String?,
        query: String?,
        isEDreamsMerchant: Boolean
    ) {
        redirectUrl?.let {
            sendEvent(
                CheckoutRedirectUiEvent.WebView(
                    collectionMethodType,
                    userPaymentInteractionId,
                    it,
                    query,
                    isEDreamsMerchant
                )
            )
        } ?: sendEvent(CheckoutRedirectUiEvent.Error)
    }

    fun setGooglePayResult(taskResult: ApiTaskResult<PaymentData>) {
        viewModelScope.launch {
            val result = PaymentsUtil.getParamsFromApiTaskResult(taskResult)
            // A Kotlin Result is either success or failure, so exactly one of this check and the
            // exceptionOrNull check emits an event.
            if (result.isSuccess) {
                val queryParams = result.getOrThrow()
                sendEvent(
                    CheckoutRedirectUiEvent.Result(
                        userPaymentInteractionId,
                        userPaymentInteractionStep,
                        queryParams
                    )
                )
            }
            if (result.exceptionOrNull() != null) {
                sendEvent(CheckoutRedirectUiEvent.Error)
            }
        }
    }

    fun setWebViewResult(result: CheckoutWebViewResult?) {
        viewModelScope.launch {
            // A null result emits Error, and no Result event is sent.
            if (result == null) {
                sendEvent(CheckoutRedirectUiEvent.Error)
            } else {
                sendEvent(
                    CheckoutRedirectUiEvent.Result(
                        userPaymentInteractionId,
                        userPaymentInteractionStep,
                        result.userPaymentInteractionParams
                    )
                )
            }
        }
    }

    fun setDeeplinkResult(deeplink: String?) {
        // A null deeplink returns without emitting any event, leaving the screen still waiting.
        deeplink ?: return
        val uri = Uri.parse(deeplink)
        val queryNames = uri.queryParameterNames
        // Names come from a set and getQueryParameter returns the first value, so "?a=1&a=2&b"
        // yields {a=1, b=""}. An absent value falls back to "".
        val params = queryNames.map { name ->
            name to (uri.getQueryParameter(name) ?: "")
        }.toMap()

        // The id and step are read inside the coroutine, so missing params throw there rather than
        // in the caller.
        viewModelScope.launch {
            sendEvent(
                CheckoutRedirectUiEvent.Result(
                    userPaymentInteractionId,
                    userPaymentInteractionStep,
                    params
                )
            )
        }
    }

    companion object {
        /**
         * This class only reads KEY_PARAMS, while it both reads and writes
         * KEY_IS_WAITING_FOR_RESULT.
         */
        private const val KEY_PARAMS = "params"
        private const val KEY_IS_WAITING_FOR_RESULT = "isWaitingForResult"
    }
}
