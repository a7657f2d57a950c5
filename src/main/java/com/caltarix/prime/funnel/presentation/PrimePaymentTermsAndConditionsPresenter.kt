/*
 * Shows the membership price terms by loading a subscription price and duration, mapping them
 * through uiMapper and pushing the result to the view. onShow picks the source: the monthly case
 * reads the first membership subscription in the current shopping cart, and any other case reads
 * the selected subscription offer. The loads run on the main dispatcher under one SupervisorJob.
 * onViewDestroyed cancels loads that are still running, and the scope stays usable for later
 * calls. onClick is separate and only opens the given terms link as a web page.
 */
package com.caltarix.prime.funnel.presentation

import com.caltarix.domain.adapter.ExposedGetSelectedSubscriptionOfferInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.deeplinks.OpenUrlModel
import com.caltarix.domain.di.common.MainDispatcher
import com.caltarix.domain.entities.prime.subscription.freeTrialInDaysDuration
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.ancillary.domain.GetCurrentShoppingCartInteractor
import com.caltarix.prime.funnel.presentation.model.PrimePaymentTermsAndConditionsUiMapper
import com.caltarix.prime.funnel.presentation.model.PrimePaymentTermsAndConditionsUiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class PrimePaymentTermsAndConditionsPresenter(
    private val view: View,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    private val uiMapper: PrimePaymentTermsAndConditionsUiMapper,
    private val webPage: Page<OpenUrlModel>,
    private val getCurrentShoppingCartInteractor: GetCurrentShoppingCartInteractor,
    private val getSelectedSubscriptionOfferInteractor: ExposedGetSelectedSubscriptionOfferInteractor
) : CoroutineScope {

    /**
     * With a SupervisorJob, a load that fails does not cancel the scope or its other loads, so
     * later onShow calls can still launch.
     */
    override val coroutineContext: CoroutineContext = mainDispatcher + SupervisorJob()

    fun onShow(isMonthlySubscription: Boolean) {
        if (isMonthlySubscription) {
            showMonthlySubscriptionMessage()
        } else {
            showDefaultSubscriptionMessage()
        }
    }

    private fun showDefaultSubscriptionMessage() {
        launch {
            val result = getSelectedSubscriptionOfferInteractor()
            // A Left result is dropped with no callback, so the view keeps whatever it showed
            // before.
            if (result is Either.Right) {
                val membershipSubscriptionOffer = result.value
                view.populateView(
                    uiMapper.map(
                        price = membershipSubscriptionOffer.renewalPrice,
                        freeTrialDuration = membershipSubscriptionOffer.freeTrialInDaysDuration()
                    )
                )
            }
        }
    }

    private fun showMonthlySubscriptionMessage() {
        launch {
            val shoppingCart = getCurrentShoppingCartInteractor()
            // Only the first membership subscription is used. A null cart, a null container or
            // list, or an empty list skips populateView entirely.
            shoppingCart?.otherProductsShoppingItemContainer?.membershipSubscription?.firstOrNull()?.let {
                view.populateView(uiMapper.mapMonthlyByBank(it.renewalPrice, it.duration))
            }
        }
    }

    fun onClick(termsLink: String) {
        webPage.navigate(OpenUrlModel(termsLink))
    }

    fun onViewDestroyed() {
        // cancelChildren stops only the running loads, not the parent job, so the presenter can
        // launch again if it is reused after the view is destroyed.
        coroutineContext.cancelChildren()
    }

    interface View {
        fun populateView(uiModel: PrimePaymentTermsAndConditionsUiModel)
    }

    interface Factory {
        fun create(view: View): PrimePaymentTermsAndConditionsPresenter
    }
}
