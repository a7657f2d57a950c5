package com.caltarix.prime.api.funnel.interactors

/**
 * Fits the Prime subscription product of the cart to the card being typed. True when the product
 * changed.
 */
interface PrimeUpdateSubscriptionProductInteractor {
    fun update(cardNumber: String): Boolean
}
