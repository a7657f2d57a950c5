package com.caltarix.domain.pricefreeze.model

/**
 * The price freeze of the cart's itinerary: the booking it was taken in, the tracking scenario and
 * when it ends (epoch milliseconds).
 */
data class ShoppingCartPriceFreezeItineraries(
    val bookingId: Long,
    val trackingScenario: String,
    val expirationDateMilliseconds: Long
)
