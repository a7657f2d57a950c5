package com.caltarix.domain.adapter

/**
 * Whether the card typed in the payment form is eligible for the Prime subscription.
 */
interface ExposedIsEligibleForSubscriptionInteractor
