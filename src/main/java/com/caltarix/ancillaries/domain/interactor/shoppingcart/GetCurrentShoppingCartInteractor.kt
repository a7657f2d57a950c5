package com.caltarix.ancillaries.domain.interactor.shoppingcart

import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.entities.shoppingcart.ShoppingCart

/**
 * The shopping cart of the booking in progress; null before the funnel has one.
 */
open class GetCurrentShoppingCartInteractor(
    private val shoppingCartRepository: ShoppingCartRepository
) {
    operator fun invoke(): ShoppingCart? = shoppingCartRepository.obtain()
}
