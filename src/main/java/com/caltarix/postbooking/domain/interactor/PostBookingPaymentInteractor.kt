/*
 * Runs a post-booking card payment: it tokenizes the card details, starts a checkout with the
 * token and turns the checkout's navigation action into a Result. When the checkout asks for
 * secure collection, the Result carries a web view request and a suspend continuation. That
 * continuation maps the web view's resume data, calls the resume interactor and interprets the
 * answer the same way, so one payment can pass through several challenge steps. The checkout and
 * resume interactors are given on each invoke and kept in fields, so invoke must run before any
 * continuation is called. All token, checkout and resume calls run on the IO dispatcher.
 */
package com.caltarix.postbooking.domain.interactor

import com.obrenex.lib.checkout.api.domain.GetCreditCardTokenUseCase
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.asEither
import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.entities.shoppingbasket.CheckOut
import com.caltarix.domain.entities.shoppingbasket.NavigationAction
import com.caltarix.domain.entities.shoppingbasket.UserInteraction
import com.caltarix.domain.entities.shoppingcart.request.ResumeDataRequest
import com.caltarix.postbooking.di.PostBookingFunnelScope
import com.caltarix.postbooking.domain.PostBookingPaymentCheckoutInteractor
import com.caltarix.postbooking.domain.PostBookingPaymentResumeInteractor
import com.caltarix.postbooking.domain.mapper.ResumeDataMapper
import com.caltarix.postbooking.domain.model.CardInformation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@PostBookingFunnelScope
class PostBookingPaymentInteractor(
    private val resumeToResumeShoppingBasket: ResumeDataMapper,
    private val getCreditCardTokenUseCase: GetCreditCardTokenUseCase,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Set on every invoke. A pending continuation reads these fields when it runs, so a later
     * invoke on the same instance changes the interactor that an earlier continuation calls.
     */
    internal lateinit var invokeCheckout: PostBookingPaymentCheckoutInteractor
    private lateinit var invokeResume: PostBookingPaymentResumeInteractor

    suspend operator fun invoke(
        cardInformation: CardInformation,
        invokeCheckout: PostBookingPaymentCheckoutInteractor,
        invokeResume: PostBookingPaymentResumeInteractor,
    ): Result {
        this.invokeCheckout = invokeCheckout
        this.invokeResume = invokeResume
        return getTokenAndStartCheckout(cardInformation)
    }

    /**
     * A failed token call and a failed checkout both give CheckoutError. Only a successful
     * checkout reaches processCheckoutStep, and it carries the card information.
     */
    private suspend fun getTokenAndStartCheckout(cardInformation: CardInformation): Result {
        return withContext(ioDispatcher) {
            getCreditCardTokenUseCase(cardInformation.cardDetails).asEither()
        }.fold(
            ifLeft = { Result.CheckoutError },
            ifRight = { token ->
                withContext(ioDispatcher) {
                    invokeCheckout(cardInformation, token)
                }.fold(
                    ifLeft = { Result.CheckoutError },
                    ifRight = { checkOut ->
                        processCheckoutStep(checkOut, cardInformation)
                    }
                )
            }
        )
    }

    /**
     * Passes null as the card information, so a payment confirmed after a challenge gives
     * PaymentSuccessful with creditCardInformation null. A resume failure gives ResumeError
     * instead of CheckoutError.
     */
    private suspend fun performOnResume(interactionStep: Int?, resumeDataRequest: ResumeDataRequest): Result {
        return resumeToResumeShoppingBasket.map(resumeDataRequest, interactionStep).let {
            withContext(ioDispatcher) {
                invokeResume(it)
            }
        }.fold(
            ifLeft = { Result.ResumeError },
            ifRight = { checkOut ->
                processCheckoutStep(checkOut, null)
            }
        )
    }

    private fun processCheckoutStep(checkOut: CheckOut, cardInformation: CardInformation?): Result {
        // RETRY is treated the same as ERROR, and REJECTED the same as REPRICING. Only
        // SECURE_COLLECTION leads to another step.
        return when (checkOut.navigationAction) {
            NavigationAction.CONFIRMED -> Result.PaymentSuccessful(creditCardInformation = cardInformation)
            NavigationAction.SECURE_COLLECTION -> processSecureCollection(checkOut)
            NavigationAction.RETRY, NavigationAction.ERROR -> Result.PaymentError
            NavigationAction.REJECTED, NavigationAction.REPRICING -> Result.RepricingError
        }
    }

    private fun processSecureCollection(checkOut: CheckOut): Result {
        // A secure collection answer without user interaction data cannot be continued, so it ends
        // as a checkout error.
        val userInteraction = checkOut.userInteraction ?: return Result.CheckoutError
        val interactionStep = userInteraction.interactionStep

        // A script runs in a hidden web view; HTML or a redirect needs a visible one.
        return when {
            // The script is checked first, so an interaction that has both a script and HTML opens
            // the hidden web view.
            userInteraction.script != null -> launchHiddenWebview(interactionStep, userInteraction.script!!)
            userInteraction.htmlCode != null || userInteraction.redirectUrl != null ->
                launchVisibleWebview(interactionStep, userInteraction)

            else -> Result.CheckoutError
        }
    }

    private fun launchHiddenWebview(interactionStep: Int?, script: String): Result {
        // The continuation keeps this challenge's interactionStep. The resume request is therefore
        // mapped with the step that opened the web view, for example step 2 even if the next
        // challenge is step 3.
        return Result.OpenHiddenWebView(script) { resumeRequest -> performOnResume(interactionStep, resumeRequest) }
    }

    private fun launchVisibleWebview(interactionStep: Int?, userInteraction: UserInteraction): Result {
        return Result.OpenVisibleWebView(userInteraction) { resumeRequest -> performOnResume(interactionStep, resumeRequest) }
    }

    /**
     * PaymentSuccessful and the four error objects end the flow. The two web view results ask the
     * caller to show the view and then call continuation with the resume data it collects.
     */
    sealed interface Result {
        data class PaymentSuccessful(val creditCardInformation: CardInformation?) : Result
        data object PaymentError : Result
        data object RepricingError : Result
        data object ResumeError : Result
        data object CheckoutError : Result
        data class OpenHiddenWebView(val script: String, val continuation: suspend (ResumeDataRequest) -> Result) : Result
        data class OpenVisibleWebView(
            val userInteraction: UserInteraction,
            val continuation: suspend (ResumeDataRequest) -> Result
        ) : Result
    }
}
