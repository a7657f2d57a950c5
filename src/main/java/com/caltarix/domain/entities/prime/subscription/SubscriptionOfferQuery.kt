package com.caltarix.domain.entities.prime.subscription

/**
 * Which Prime subscription offers to look up.
 */
sealed class SubscriptionOfferQuery {
    object All : SubscriptionOfferQuery()
}
