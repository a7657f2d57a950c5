/*
 * Decides whether the subscription flow offers free cancellation as a regular benefit. An existing
 * price freeze short-circuits to no free cancellation. Otherwise the PLUS offer's renewal price is
 * fetched on the IO dispatcher and looked up in the current market's cancellation prices.
 */
package com.caltarix.prime.cancellation.domain

import com.caltarix.domain.core.getOrNull
import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.prime.subscription.SubscriptionOfferQuery
import com.caltarix.domain.entities.prime.subscription.SubscriptionOfferType
import com.caltarix.prime.subscription.domain.interactors.GetSubscriptionOffersInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.math.BigDecimal

class IsEligibleToShowFreeCancellationInSubscriptionInteractor(
    private val hasPriceFreezeInteractor: HasPriceFreezeInteractor,
    private val getSubscriptionOffersInteractor: GetSubscriptionOffersInteractor,
    private val configuration: Configuration,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(): FreeCancellationType {
        // This check runs first, so offers are never fetched when a price freeze exists.
        if (hasPriceFreezeInteractor.invoke()) return FreeCancellationType.NoFreeCancellation

        val primePlusFee = getPrimePlusFee()
        return if (isFreeCancellationAvailableInCurrentMarket(primePlusFee)) {
            FreeCancellationType.FreeCancellationAsRegularBenefit
        } else {
            FreeCancellationType.NoFreeCancellation
        }
    }

    /**
     * A failed fetch, a missing PLUS offer or a null renewal price all fall back to zero. Zero
     * then qualifies only if the market lists it.
     */
    private suspend fun getPrimePlusFee(): BigDecimal = withContext(ioDispatcher) {
        getSubscriptionOffersInteractor.invoke(SubscriptionOfferQuery.All).getOrNull()
            ?.find {
                it.type == SubscriptionOfferType.PLUS
            }
            ?.renewalPrice ?: BigDecimal.ZERO
    }

    private fun isFreeCancellationAvailableInCurrentMarket(primePlusFee: BigDecimal): Boolean {
        return primePlusFee in configuration.currentMarket.cancellationPrices
    }
}
