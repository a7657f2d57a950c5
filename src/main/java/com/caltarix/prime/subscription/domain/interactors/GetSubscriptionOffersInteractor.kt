package com.caltarix.prime.subscription.domain.interactors

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.prime.subscription.SubscriptionOffer
import com.caltarix.domain.entities.prime.subscription.SubscriptionOfferQuery

/**
 * The Prime subscription offers the user can take, for a query.
 */
interface GetSubscriptionOffersInteractor {
    suspend operator fun invoke(query: SubscriptionOfferQuery): Either<DomainError, List<SubscriptionOffer>>
}
