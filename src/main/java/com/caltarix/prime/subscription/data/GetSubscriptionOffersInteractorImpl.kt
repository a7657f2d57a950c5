/*
 * Fetches the offers from PrimeService and maps each to a SubscriptionOffer, keeping the server's
 * order. A service error is converted with asMslError and returned as Left.
 */
package com.caltarix.prime.subscription.data

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.asMslError
import com.caltarix.domain.entities.prime.subscription.SubscriptionOffer
import com.caltarix.domain.entities.prime.subscription.SubscriptionOfferQuery
import com.caltarix.domain.entities.prime.subscription.SubscriptionOfferType
import com.caltarix.prime.common.data.net.PrimeService
import com.caltarix.prime.subscription.domain.interactors.GetSubscriptionOffersInteractor

/**
 * The membership offers from the server; an offer of a tier that the app doesn't know, or without a
 * price, is left out.
 */
class GetSubscriptionOffersInteractorImpl(private val service: PrimeService) : GetSubscriptionOffersInteractor {

    override suspend fun invoke(query: SubscriptionOfferQuery): Either<DomainError, List<SubscriptionOffer>> =
        when (val result = service.getSubscriptionOffers()) {
            is Either.Left -> result.value.asMslError().toLeft()
            is Either.Right -> result.value.mapNotNull { offer ->
                val type = SubscriptionOfferType.values().find { it.name == offer.type }
                // Dropped offers leave no trace, and freeTrialDays is passed on as received. An
                // empty or fully filtered list still gives Right with an empty list.
                if (type == null || offer.renewalPrice == null) null
                else SubscriptionOffer(type, offer.renewalPrice, offer.freeTrialDays)
            }.toRight()
        }
}
