package com.caltarix.data.bookingflow.model.response.mapper

import com.caltarix.data.bookingflow.model.response.ShoppingCartResponse
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import javax.inject.Inject

/**
 * Reads the MSL answer of a cart change as the domain's cart.
 */
class ShoppingCartMapper @Inject constructor() {
    fun toShoppingCart(response: ShoppingCartResponse): ShoppingCart = response.shoppingCart
}
