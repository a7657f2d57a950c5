package com.caltarix.domain.adapter

/**
 * Stores whether the card typed at [blockingBinsTouchpoint] is eligible for the Prime subscription.
 */
interface ExposedSaveIsEligibleForSubscriptionInteractor {
    operator fun invoke(blockingBinsTouchpoint: BlockingBinsTouchpoint, isEligibleForSubscription: Boolean)
}
