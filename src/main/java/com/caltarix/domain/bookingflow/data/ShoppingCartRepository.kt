package com.caltarix.domain.bookingflow.data

import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import kotlinx.coroutines.flow.Flow

/**
 * The shopping cart of the current booking funnel.
 */
interface ShoppingCartRepository {

    /**
     * The stored cart and each later one; null while there is none.
     */
    val shoppingCart: Flow<ShoppingCart?>

    fun obtain(): ShoppingCart?

    /**
     * The stored cart, or a failure when there is none.
     */
    suspend fun getShoppingCart(): Result<ShoppingCart>

    /**
     * Keeps [shoppingCart] as the cart of the funnel from now on.
     */
    fun store(shoppingCart: ShoppingCart)
}
