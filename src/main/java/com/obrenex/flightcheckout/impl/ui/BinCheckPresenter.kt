/*
 * Runs the card-number BIN check on the payment form and turns the result into view updates.
 * initPresenter must store the cart's collection options first. checkBin then passes the card
 * number and those options to the check interactor through the executor, and sends the result to
 * error or success handling. Success handling does four things in order: blocking-BIN subscription
 * handling for non-local cards, the card-type icon and spinner, the validity flag, and the PSD2
 * notice for EU country codes. A separate call updates the membership product from the card number
 * and may show a payment disclaimer.
 */
package com.obrenex.flightcheckout.impl.ui

import com.obrenex.flightcheckout.impl.ui.listener.PaymentMethodCheckBinInteractor
import com.obrenex.lib.checkout.api.cms.PaymentCmsProvider
import com.caltarix.domain.adapter.BlockingBinsState
import com.caltarix.domain.adapter.BlockingBinsTouchpoint
import com.caltarix.domain.adapter.ExposedBlockingBINsInteractor
import com.caltarix.domain.adapter.ExposedIsSubscriptionAttachedToShoppingCartInteractor
import com.caltarix.domain.adapter.ExposedSaveIsEligibleForSubscriptionInteractor
import com.caltarix.domain.common.tracking.BlockingBinsTrackingOrigin
import com.caltarix.domain.common.tracking.ExposedPrimeBlockingBinsTracker
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.payment.bincheck.data.BinResult
import com.caltarix.prime.api.funnel.interactors.PrimeUpdateSubscriptionProductInteractor
import com.caltarix.prime.api.funnel.model.PrimePaymentDisclaimerMapper

internal class BinCheckPresenter constructor(
    val view: BinCheckPresenter.View,
    val checkBinInteractor: PaymentMethodCheckBinInteractor,
    val executor: Executor,
    val abTestController: ABTestController,
    val paymentCmsProvider: PaymentCmsProvider,
    val blockingBINsInteractor: ExposedBlockingBINsInteractor,
    val saveIsEligibleForSubscriptionInteractor: ExposedSaveIsEligibleForSubscriptionInteractor,
    val primeBlockingBinsTracker: ExposedPrimeBlockingBinsTracker,
    val isSubscriptionAttachedToShoppingCartInteractor: ExposedIsSubscriptionAttachedToShoppingCartInteractor,
    val primeUpdateSubscriptionProductInteractor: PrimeUpdateSubscriptionProductInteractor,
    val primePaymentDisclaimerMapper: PrimePaymentDisclaimerMapper
) {

    private var isEligibleForSubscription = false
    /**
     * Must be set through initPresenter before checkBin runs or the cart lookup happens; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var shoppingCartCollectionOptions: List<ShoppingCartCollectionOption>

    fun initPresenter(shoppingCartCollectionOption: List<ShoppingCartCollectionOption>) {
        shoppingCartCollectionOptions = shoppingCartCollectionOption
    }

    /**
     * Country codes that trigger the PSD2 notice; matching is exact and case-sensitive, so "de" or
     * a null code never matches.
     */
    private val euCountryList = listOf(
        "BE", "BG", "CZ", "DK", "DE", "EE", "ES",
        "IE", "GR", "FR", "HR", "IT", "CY", "LV",
        "LT", "LU", "HU", "MT", "NL", "AT", "PL",
        "PT", "RO", "SI", "SK", "FI", "SE", "GB"
    )

    fun checkBin(creditCardNumber: String): Boolean {
        var binValid = false
        // Both branches in onResult tell the view the check is valid, except a Right holding null,
        // which changes nothing on the view.
        executor.enqueueAndDispatch(
            job = { checkBinInteractor(creditCardNumber, shoppingCartCollectionOptions) },
            onResult = { result ->
                when (result) {
                    is Either.Left -> handleError()
                    is Either.Right -> handleSuccess(result.value)
                }
                binValid = when (result) {
                    is Either.Left -> false
                    is Either.Right -> true
                }
            }
        )
        return binValid
    }

    fun checkForMembershipUpdateByBin(creditCardNumber: String) {
        // The disclaimer appears only when the update reports a change and the mapper returns a
        // non-null text; otherwise the view is not touched.
        executor.enqueueAndDispatch(
            job = { primeUpdateSubscriptionProductInteractor.update(creditCardNumber) },
            onResult = { isUpdated ->
                if (isUpdated) {
                    primePaymentDisclaimerMapper.mapUserSelectedSubscription()
                        ?.let { view.showPrimePaymentDisclaimer(it) }
                }
            }
        )
    }

    /**
     * Shows the same unknown-card state used for an unmatched type, then still passes true as the
     * validity flag.
     */
    private fun handleError() {
        showUnknownPaymentMethod()
        view.isBinCheckValid(true)
    }

    private fun handleSuccess(result: BinResult?) {
        if (result != null) {
            isEligibleForSubscription = result.isEligibleForSubscription
            showPaymentDetails(result)
        }
    }

    private fun showPaymentDetails(result: BinResult?) {
        if (result == null) return
        // Blocking-BIN handling runs before the card icon changes, and the PSD2 notice comes last,
        // after the validity flag.
        checkBlockingBINsCardNumber(result.isLocal, result.isEligibleForSubscription)
        val cardType = result.cardType
        val creditCardCountryCode = result.creditCardCountryCode
        // A local card shows its type directly. A non-local type is shown only if a credit-card
        // option in the cart has the same code; for example, type "X" with no cart option coded
        // "X" falls to the unknown state.
        when {
            cardType == null -> showUnknownPaymentMethod()
            result.isLocal || isPaymentMethodDetectedInShoppingCart(cardType) -> {
                showPaymentMethod(cardType)
            }
            else -> showUnknownPaymentMethod()
        }
        view.isBinCheckValid(true)
        showPsd2Message(creditCardCountryCode)
    }

    private fun checkBlockingBINsCardNumber(isLocal: Boolean, isEligible: Boolean) {
        // Local cards skip all subscription logic. Eligibility is saved before
        // blockingBINsInteractor is queried for the card-number touchpoint. VALID tracks and
        // applies the subscription, and NO_VALID tracks and removes it.
        if (!isLocal) {
            val touchpoint = BlockingBinsTouchpoint.CARD_NUMBER
            saveIsEligibleForSubscriptionInteractor(
                blockingBinsTouchpoint = touchpoint,
                isEligibleForSubscription = isEligible
            )
            when (blockingBINsInteractor(touchpoint)) {
                BlockingBinsState.VALID -> {
                    primeBlockingBinsTracker.trackEligibleCreditCardShown(
                        BlockingBinsTrackingOrigin.PAYMENT
                    )
                    view.applySubscription(touchpoint)
                }
                BlockingBinsState.NO_VALID -> {
                    primeBlockingBinsTracker.trackRiskyCreditCardShown(
                        BlockingBinsTrackingOrigin.PAYMENT
                    )
                    view.removeSubscription(touchpoint)
                }
                BlockingBinsState.NOT_APPLICABLE -> {
                    // Messages are hidden only when no subscription is in the cart and either the
                    // flag is off or the card is eligible; with the flag on, no subscription and
                    // an ineligible card, they stay visible.
                    if (!isSubscriptionAttachedToShoppingCartInteractor() &&
                        (!abTestController.isBlockingBinsMessageNotDisplayingEnabled() || isEligible)
                    ) {
                        view.hideBlockingBinsMessages(touchpoint)
                    }
                }
            }
        }
    }

    private fun showPsd2Message(creditCardCountryCode: String?) {
        // A null country code is not in the list, so it hides the notice.
        if (isCreditCardFromEu(creditCardCountryCode)) {
            view.showPSD2InfoMessage(
                paymentCmsProvider.getPSDTitle(),
                paymentCmsProvider.getPSDDescription(),
                paymentCmsProvider.getPSDMoreInfo()
            )
        } else {
            view.hidePSD2InfoMessage()
        }
    }

    private fun showUnknownPaymentMethod() {
        view.setCreditCardPaymentType()
        view.showPaymentMethodSpinner()
        // "??" marks the unknown state, and showPaymentMethod checks for it.
        view.flipCardInUI("??")
    }

    private fun showPaymentMethod(cardType: String) {
        // For the "??" marker, the payment type is not set again, but the spinner is still hidden.
        if (cardType != "??") {
            view.setCreditCardPaymentType()
        }
        view.hidePaymentMethodSpinner()
        view.flipCardInUI(cardType)
    }

    interface View {
        fun flipCardInUI(cardType: String)

        fun hidePaymentMethodSpinner()

        fun isBinCheckValid(isValid: Boolean)

        fun setCreditCardPaymentType()

        fun showPaymentMethodSpinner()

        fun showPSD2InfoMessage(title: String, body: String, moreInfo: String)

        fun hidePSD2InfoMessage()

        fun applySubscription(value: BlockingBinsTouchpoint)

        fun removeSubscription(value: BlockingBinsTouchpoint)

        fun showPrimePaymentDisclaimer(disclaimer: String)

        fun hideBlockingBinsMessages(touchpoint: BlockingBinsTouchpoint)
    }

    interface Factory {
        fun create(view: View): BinCheckPresenter
    }

    private fun isCreditCardFromEu(creditCardCountryCode: String?): Boolean =
        euCountryList.contains(creditCardCountryCode)

    private fun isCreditCard(selected: ShoppingCartCollectionOption) =
        selected.method.type != null && selected.method.type == CollectionMethodType.CREDITCARD

    private fun isPaymentMethodDetectedInShoppingCart(cardType: String): Boolean {
        // Returns at the first credit-card option whose type code equals cardType; other options
        // are ignored, and an empty list gives false.
        shoppingCartCollectionOptions.forEach { option ->
            if (isCreditCard(option) && option.method.creditCardType?.code == cardType) {
                return true
            }
        }
        return false
    }
}
