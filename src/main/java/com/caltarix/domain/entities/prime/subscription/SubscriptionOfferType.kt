package com.caltarix.domain.entities.prime.subscription

/**
 * Tier of a Prime subscription offer.
 */
enum class SubscriptionOfferType {
    BASIC,
    PLUS
}
