package com.caltarix.prime.cancellation.domain

/**
 * Whether the booking in progress holds a price freeze.
 */
interface HasPriceFreezeInteractor {
    suspend operator fun invoke(): Boolean
}
