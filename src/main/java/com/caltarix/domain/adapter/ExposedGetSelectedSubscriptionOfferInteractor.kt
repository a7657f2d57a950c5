package com.caltarix.domain.adapter

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.prime.subscription.SubscriptionOffer

/**
 * The Prime subscription offer the user selected in the funnel.
 */
interface ExposedGetSelectedSubscriptionOfferInteractor {
    suspend operator fun invoke(): Either<DomainError, SubscriptionOffer>
}
