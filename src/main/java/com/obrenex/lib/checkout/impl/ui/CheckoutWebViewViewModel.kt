/*
 * Drives the checkout web view for an external payment interaction and reports its end through
 * `CheckoutWebViewUiEvent.Result` events that carry a map of string parameters. Every property
 * reads its `CheckoutWebViewParams` from the saved state, so none of them caches a value. On
 * creation the view model checks the interaction outcome and sends a result. Bank-app deeplinks,
 * plain redirect URLs and user cancellation each log through the payment interaction use case and
 * then send their own result.
 */
package com.obrenex.lib.checkout.impl.ui

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrenex.lib.checkout.api.domain.LogUserPaymentInteractionEventUseCase
import com.obrenex.lib.checkout.impl.domain.CheckUserPaymentInteractionOutcomeUseCase
import com.obrenex.lib.checkout.impl.logger.logRedirectReceived
import com.obrenex.lib.checkout.impl.logger.logWebViewCancelled
import com.obrenex.lib.checkout.impl.navigation.CheckoutWebViewParams
import com.obrenex.lib.checkout.impl.tracker.trackNotFatalExternalPaymentClosed
import com.obrenex.lib.checkout.impl.ui.model.CheckoutWebViewUiEvent
import com.obrenex.lib.checkout.impl.util.Constants
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.presentation.common.EventEmitter
import com.caltarix.presentation.common.EventEmitterImpl
import kotlinx.coroutines.launch

class CheckoutWebViewViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val abTestController: ABTestController,
    private val crashlyticsController: CrashlyticsController,
    private val logUserPaymentInteractionEventUseCase: LogUserPaymentInteractionEventUseCase,
    private val checkUserPaymentInteractionOutcomeUseCase: CheckUserPaymentInteractionOutcomeUseCase,
) : ViewModel(), EventEmitter<CheckoutWebViewUiEvent> by EventEmitterImpl() {

    /**
     * This is re-read from the saved state under key "params" on each access. Any member that uses
     * it, including the init coroutine, throws `RuntimeException` when the entry is missing.
     */
    private val params: CheckoutWebViewParams
        get() = savedStateHandle.get<CheckoutWebViewParams>("params")
            ?: throw RuntimeException("Params not found")
    /**
     * This checks the same condition as `isIdeal`, so only IDEAL payments accept deeplink
     * redirects.
     */
    val isBankRedirectEnabled get() = params.collectionMethodType == CollectionMethodType.IDEAL

    val isCreditCard get() = params.collectionMethodType == CollectionMethodType.CREDITCARD
    val isIdeal get() = params.collectionMethodType == CollectionMethodType.IDEAL
    val isPaypal get() = params.collectionMethodType == CollectionMethodType.PAYPAL
    /**
     * The banner shows only when the params say the merchant is not `isEDreamsMerchant` and the
     * A/B flag is active.
     */
    val isMerchantBannerVisible get() =
        !params.isEDreamsMerchant && abTestController.isNonMerchantDisclaimerActive
    val url get() = params.userPaymentInteractionUrl
    /**
     * This is null when the params carry no query string; otherwise it is that string's UTF-8
     * bytes.
     */
    val queryParams get() = params.userPaymentInteractionQueryParams?.toByteArray()

    init {
        // This runs once per view model instance, and clearing the view model cancels the outcome
        // check.
        viewModelScope.launch {
            val paymentSucceeded =
                checkUserPaymentInteractionOutcomeUseCase(params.userPaymentInteractionId)

            // A failed outcome with the flag on sends `CANCEL_PARAMS`. A failed outcome with the
            // flag off, or a successful outcome, sends an empty map.
            val result: Map<String, String> = if (!paymentSucceeded && abTestController.isCancelOnPaymentTimeoutEnabled) {
                Constants.CANCEL_PARAMS
            } else {
                mapOf()
            }
            sendEvent(CheckoutWebViewUiEvent.Result(result))
        }
    }

    /**
     * A null deeplink, or any method other than IDEAL, is ignored and sends no event.
     */
    fun setDeeplinkRedirectUrl(deeplinkString: String?) {
        if (deeplinkString != null && isBankRedirectEnabled) {
            setRedirectUrl(deeplinkString)
        }
    }

    fun cancelPayment() {
        // Logging and crash tracking finish before the cancel result is sent, because all three
        // run in order in one coroutine.
        viewModelScope.launch {
            logUserPaymentInteractionEventUseCase.logWebViewCancelled(params.userPaymentInteractionId)
            crashlyticsController.trackNotFatalExternalPaymentClosed()
            sendEvent(CheckoutWebViewUiEvent.Result(Constants.CANCEL_PARAMS))
        }
    }

    fun setRedirectUrl(url: String) {
        val parsedUrl = Uri.parse(url)
        val queryParameters = parsedUrl.queryParameterNames.associateWith { parsedUrl.getQueryParameter(it) ?: "" }

        viewModelScope.launch {
            logUserPaymentInteractionEventUseCase.logRedirectReceived(params.userPaymentInteractionId)
            sendEvent(CheckoutWebViewUiEvent.Result(queryParameters))
        }
    }
}
