package com.caltarix.domain.pricefreeze.repository

import com.caltarix.domain.pricefreeze.model.ShoppingCartPriceFreezeItineraries

interface ShoppingCartPriceFreezeItinerariesRepository {

    /**
     * Null when the cart's itinerary has no price freeze.
     */
    fun obtain(): ShoppingCartPriceFreezeItineraries?
}
