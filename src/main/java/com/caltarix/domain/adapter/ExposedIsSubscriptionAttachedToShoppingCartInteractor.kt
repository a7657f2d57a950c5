package com.caltarix.domain.adapter

/**
 * Whether the current shopping cart holds a Prime subscription.
 */
interface ExposedIsSubscriptionAttachedToShoppingCartInteractor {
    operator fun invoke(): Boolean
}
