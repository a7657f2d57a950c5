package com.obrenex.flightcheckout.impl.ui

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrenex.flightcheckout.api.tracker.ExternalFlightCheckoutTracker
import com.obrenex.flightcheckout.impl.domain.FlightCheckoutUseCase
import com.obrenex.flightcheckout.impl.domain.IsInvoiceAvailableForMarketUseCase
import com.obrenex.flightcheckout.impl.domain.model.FlightCheckoutResult
import com.obrenex.flightcheckout.impl.domain.model.FlightCheckoutRetryError
import com.obrenex.flightcheckout.impl.domain.model.InvoiceDetails
import com.obrenex.flightcheckout.impl.domain.model.isRequired
import com.obrenex.flightcheckout.impl.net.WalletCreditDataSource
import com.obrenex.flightcheckout.impl.net.model.WalletCreditResponse
import com.obrenex.flightcheckout.impl.tracker.FlightCheckoutTracker
import com.obrenex.flightcheckout.impl.tracker.trackPaymentRetryDialogButtonClicked
import com.obrenex.flightcheckout.impl.tracker.trackPaymentRetryShown
import com.obrenex.flightcheckout.impl.tracker.trackResumeError
import com.obrenex.flightcheckout.impl.tracker.trackResumeSuccess
import com.obrenex.flightcheckout.impl.tracker.trackScreenShown
import com.obrenex.flightcheckout.impl.tracker.trackTacClicked
import com.obrenex.flightcheckout.impl.ui.model.FlightCheckoutUiEvent
import com.obrenex.flightcheckout.impl.ui.model.FlightCheckoutUiState
import com.obrenex.flightcheckout.impl.ui.model.TacUiState
import com.obrenex.flightcheckout.impl.ui.model.UserInteractionMapper
import com.obrenex.flightcheckout.impl.ui.model.WalletCreditStatus
import com.obrenex.flightcheckout.impl.ui.model.WalletCreditUiState
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.request.BookingAdditionalParameter
import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest
import com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.presentation.common.EventEmitter
import com.caltarix.presentation.common.EventEmitterImpl
import com.caltarix.presentation.common.StateHolder
import com.caltarix.presentation.common.StateHolderImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal

/**
 * The payment page: the terms checkbox, the invoice, the wallet credit, and the payment itself,
 * from the purchase click through the server's answer (confirmed, retry, rejected, repricing or a
 * 3-D Secure step and its resume).
 */
internal class FlightCheckoutViewModel(
    private val flightCheckoutUseCase: FlightCheckoutUseCase,
    private val walletCreditDataSource: WalletCreditDataSource,
    private val bookingFlowRepository: BookingFlowRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val flightCheckoutTracker: FlightCheckoutTracker,
    private val externalTrackers: Set<@JvmSuppressWildcards ExternalFlightCheckoutTracker>,
    private val userInteractionMapper: UserInteractionMapper,
    private val trackerController: TrackerController,
    private val configuration: Configuration,
    isInvoiceAvailableForMarketUseCase: IsInvoiceAvailableForMarketUseCase,
    localizable: GetLocalizablesInterface,
) : ViewModel(),
    StateHolder<FlightCheckoutUiState> by StateHolderImpl(FlightCheckoutUiState(tacUiState = TacUiState(isVisible = true))),
    EventEmitter<FlightCheckoutUiEvent> by EventEmitterImpl() {

    /**
     * The cause of the last retry answer; null for a generic retry. The dialog words the first
     * generic retry differently from the later ones.
     */
    var retryError: FlightCheckoutRetryError? = null
        private set
    var hasShownFirstRetry = false
        private set

    private var payment: Payment? = null
    private var invoiceDetails: InvoiceDetails? = null
    private var expectedPrice: BigDecimal? = null
    private var repricing: FlightCheckoutResult.Repricing? = null
    private var isRepricingCancelled = false

    init {
        setState {
            it.copy(
                isInvoiceVisible = isInvoiceAvailableForMarketUseCase(),
                isDisclaimerVisible = !localizable.isLocalizableNotFound(PRIVACY_POLICY_URL_KEY),
            )
        }
        viewModelScope.launch { externalTrackers.trackScreenShown() }
        viewModelScope.launch {
            val bookingId = shoppingCartRepository.getShoppingCart().getOrNull()?.bookingId ?: return@launch
            walletCreditDataSource.getWalletCredit(bookingId).getOrNull()?.let { showWalletCredit(it) }
        }
    }

    fun setTacChecked(isChecked: Boolean) {
        setState { it.copy(tacUiState = it.tacUiState.copy(isChecked = isChecked, hasError = false)) }
    }

    fun openTac() {
        trackerController.trackTacClicked()
        viewModelScope.launch { sendEvent(FlightCheckoutUiEvent.OpenTacDialog) }
    }

    /**
     * Details with no field filled count as no invoice.
     */
    fun setInvoiceDetails(details: InvoiceDetails) {
        invoiceDetails = details.takeIf { it.isRequired() }
    }

    /**
     * Pays with the method and card the form holds. Nothing is sent while the terms are unchecked
     * or the form is invalid. [isSavedCardUsed] tells whether the card is one of the user's saved
     * cards; null when the user has none or pays with another method.
     */
    fun purchase(
        collectionMethodType: CollectionMethodType,
        creditCardRequest: CreditCardCollectionDetailsParametersRequest?,
        isPaymentFormValid: Boolean,
        returnUrl: String,
        isSavedCardUsed: Boolean?,
    ) {
        if (uiState.value.isLoading) return
        val isTacChecked = uiState.value.tacUiState.isChecked
        if (!isTacChecked || !isPaymentFormValid) {
            setState { it.copy(tacUiState = it.tacUiState.copy(hasError = !isTacChecked)) }
            flightCheckoutTracker.trackPurchaseButtonClickedWithError(false, false, isTacChecked)
            return
        }
        when (isSavedCardUsed) {
            true -> flightCheckoutTracker.trackSavedCreditCardSelected()
            false -> flightCheckoutTracker.trackSavedCreditCardNotSelected()
            null -> Unit
        }
        payment = Payment(collectionMethodType, creditCardRequest, returnUrl)
        viewModelScope.launch { flightCheckoutTracker.trackDoublePaymentButtonClicked(false, false) }
        confirm()
    }

    fun confirmRepricing() {
        expectedPrice = repricing?.newPrice
        confirm()
    }

    fun cancelRepricing() {
        isRepricingCancelled = true
    }

    /**
     * The hidden web view or the external payment page has finished its step.
     */
    fun onUserInteractionFinished(resumeDataRequest: ResumeDataRequest) {
        viewModelScope.launch { sendEvent(FlightCheckoutUiEvent.CallResumeBooking(resumeDataRequest)) }
    }

    /**
     * The external payment page returned to the app's payment deeplink; its query carries the
     * interaction's id, step and the parameters to resume with. Only a payment that this page
     * started is resumed: a link with none is ignored.
     */
    fun onCheckoutRedirect(uri: Uri) {
        if (payment == null) return
        val parameters = uri.queryParameterNames.filter { it != INTERACTION_ID && it != INTERACTION_STEP }
        onUserInteractionFinished(
            ResumeDataRequest(
                userPaymentInteractionId = uri.getQueryParameter(INTERACTION_ID),
                interactionStep = uri.getQueryParameter(INTERACTION_STEP)?.toIntOrNull(),
                additionalParameters = parameters.map { BookingAdditionalParameter(it, uri.getQueryParameter(it).orEmpty()) }
            )
        )
    }

    fun resume(resumeDataRequest: ResumeDataRequest) {
        setState { it.copy(isLoading = true) }
        viewModelScope.launch {
            val result = flightCheckoutUseCase.resume(resumeDataRequest)
            if (result is FlightCheckoutResult.Confirmed) trackerController.trackResumeSuccess() else trackerController.trackResumeError()
            onResult(result)
        }
    }

    fun onRetryDialogShown() {
        hasShownFirstRetry = true
    }

    fun onRetryDialogButtonClicked(button: Int) {
        retryError?.let { trackerController.trackPaymentRetryDialogButtonClicked(it, button) }
    }

    fun toggleWalletCredit() {
        val apply = when (uiState.value.walletCredit.status) {
            WalletCreditStatus.NotApplied -> true
            WalletCreditStatus.ApplyFeedback, WalletCreditStatus.Applied -> false
            WalletCreditStatus.ApplyLoading, WalletCreditStatus.RemoveLoading -> return
        }
        val previous = uiState.value.walletCredit.status
        setWalletCreditStatus(if (apply) WalletCreditStatus.ApplyLoading else WalletCreditStatus.RemoveLoading)
        viewModelScope.launch {
            val credit = shoppingCartRepository.getShoppingCart().mapCatching { cart ->
                walletCreditDataSource.setWalletCredit(cart.bookingId, apply).getOrThrow().also {
                    // The server prices the cart again with the credit: its reload becomes the funnel's cart.
                    withContext(ioDispatcher) { bookingFlowRepository.getShoppingCart("${cart.bookingId}", Step.PAYMENT) }
                }
            }.getOrNull()
            if (credit == null) {
                setWalletCreditStatus(previous)
                return@launch
            }
            showWalletCredit(credit)
            if (credit.applied) {
                setWalletCreditStatus(WalletCreditStatus.ApplyFeedback)
                delay(WALLET_CREDIT_FEEDBACK_MILLIS)
                if (uiState.value.walletCredit.status == WalletCreditStatus.ApplyFeedback) {
                    setWalletCreditStatus(WalletCreditStatus.Applied)
                }
            }
        }
    }

    private fun confirm() {
        val payment = payment ?: return
        setState { it.copy(isLoading = true) }
        viewModelScope.launch {
            flightCheckoutTracker.trackPurchaseButtonClicked(
                payment.collectionMethodType,
                isRepricingCancelled,
                repricing?.oldPrice?.toString().orEmpty(),
                repricing?.newPrice?.toString().orEmpty()
            )
            onResult(
                flightCheckoutUseCase.confirm(
                    payment.collectionMethodType,
                    payment.creditCardRequest,
                    payment.returnUrl,
                    expectedPrice,
                    invoiceDetails
                )
            )
        }
    }

    /**
     * The answer's event goes out before loading ends, so the host can tell a failed payment from
     * a finished one when it closes the processing dialog.
     */
    private suspend fun onResult(result: FlightCheckoutResult) {
        when (result) {
            is FlightCheckoutResult.Confirmed -> {
                flightCheckoutTracker.trackPrimeSubscription()
                flightCheckoutTracker.trackBookingStatus(result.bookingResponse.bookingDetail)
                val bookingId = result.bookingResponse.bookingDetail?.bookingBasicInfo?.id
                    ?: shoppingCartRepository.obtain()?.bookingId ?: 0L
                sendEvent(FlightCheckoutUiEvent.BookingConfirmed(bookingId))
            }

            is FlightCheckoutResult.Retry -> {
                retryError = result.error
                result.error?.let { trackerController.trackPaymentRetryShown(it) }
                sendEvent(FlightCheckoutUiEvent.ShowPaymentRetry)
            }

            FlightCheckoutResult.Rejected -> sendEvent(FlightCheckoutUiEvent.ShowRejected)

            is FlightCheckoutResult.Repricing -> {
                repricing = result
                sendEvent(FlightCheckoutUiEvent.ShowRepricing(result.newPrice.toDouble(), result.oldPrice.toDouble()))
            }

            is FlightCheckoutResult.UserInteractionNeeded -> {
                val userInteraction = result.bookingResponse.userInteractionNeededResponse?.let(userInteractionMapper::map)
                val script = userInteraction?.script
                sendEvent(
                    when {
                        userInteraction == null -> FlightCheckoutUiEvent.ShowPaymentRetry
                        script != null -> FlightCheckoutUiEvent.ExecuteJsSnippet(script)
                        else -> FlightCheckoutUiEvent.OpenExternalWebView(userInteraction)
                    }
                )
            }
        }
        setState { it.copy(isLoading = false) }
    }

    private fun showWalletCredit(credit: WalletCreditResponse) {
        setState {
            it.copy(
                walletCredit = WalletCreditUiState(
                    status = if (credit.applied) WalletCreditStatus.Applied else WalletCreditStatus.NotApplied,
                    isVisible = credit.amount.signum() > 0,
                    amount = configuration.currentMarket.localeEntity.getLocalizedCurrencyValue(credit.amount.toDouble())
                )
            )
        }
    }

    private fun setWalletCreditStatus(status: WalletCreditStatus) {
        setState { it.copy(walletCredit = it.walletCredit.copy(status = status)) }
    }

    private data class Payment(
        val collectionMethodType: CollectionMethodType,
        val creditCardRequest: CreditCardCollectionDetailsParametersRequest?,
        val returnUrl: String,
    )

    companion object {
        private const val PRIVACY_POLICY_URL_KEY = "aboutoptionsmodule_about_option_privacy_policy_url"
        private const val INTERACTION_ID = "userPaymentInteractionId"
        private const val INTERACTION_STEP = "interactionStep"
        private const val WALLET_CREDIT_FEEDBACK_MILLIS = 2000L
    }
}
