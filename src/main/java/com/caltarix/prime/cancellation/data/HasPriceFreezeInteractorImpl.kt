package com.caltarix.prime.cancellation.data

import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.prime.cancellation.domain.HasPriceFreezeInteractor

/**
 * Whether the cart of the booking in progress holds a price freeze of its itinerary.
 */
class HasPriceFreezeInteractorImpl(private val shoppingCartRepository: ShoppingCartRepository) : HasPriceFreezeInteractor {

    override suspend fun invoke(): Boolean =
        !shoppingCartRepository.obtain()?.otherProductsShoppingItemContainer?.itineraryPriceFreezeShoppingItems.isNullOrEmpty()
}
