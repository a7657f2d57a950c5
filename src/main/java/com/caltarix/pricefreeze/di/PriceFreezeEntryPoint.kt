/*
 * Fetched through priceFreezeEntryPoint, this hands the two price-freeze repositories to code that
 * cannot be injected.
 */
package com.caltarix.pricefreeze.di

import com.caltarix.domain.pricefreeze.repository.ShoppingCartPriceFreezeItinerariesRepository
import com.caltarix.domain.repositories.pricefreeze.ExposedPriceFreezeRepository

/**
 * The price-freeze objects for code outside injection.
 */
interface PriceFreezeEntryPoint {
    fun provideShoppingCartPriceFreezeItinerariesRepository(): ShoppingCartPriceFreezeItinerariesRepository
    fun provideExposedPriceFreezeRepository(): ExposedPriceFreezeRepository
}
