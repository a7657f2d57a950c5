/*
 * Exposes the cart as a flow that is seeded from the handler at construction and updated only by
 * store. obtain and getShoppingCart read the handler on each call.
 */
package com.caltarix.data.bookingflow.repository

import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.repositories.SimpleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The funnel's cart, kept by [shoppingCartDataHandler] (memory, then the preferences, so that it
 * outlives the process).
 */
class ShoppingCartRepositoryImpl(
    private val shoppingCartDataHandler: SimpleRepository<Unit, ShoppingCart>
) : ShoppingCartRepository {

    private val current = MutableStateFlow(shoppingCartDataHandler.request(Unit))

    override val shoppingCart: Flow<ShoppingCart?> = current

    override fun obtain(): ShoppingCart? = shoppingCartDataHandler.request(Unit)

    /**
     * This is kotlin.Result: a missing cart becomes a failure holding an IllegalStateException.
     */
    override suspend fun getShoppingCart(): Result<ShoppingCart> =
        obtain()?.let { Result.success(it) } ?: Result.failure(IllegalStateException("no shopping cart"))

    override fun store(shoppingCart: ShoppingCart) {
        shoppingCartDataHandler.add(Unit, shoppingCart)
        // The flow is set after the handler write, so a collector that calls obtain on the new
        // value finds it stored. Writes that bypass store never reach the flow.
        current.value = shoppingCart
    }
}
