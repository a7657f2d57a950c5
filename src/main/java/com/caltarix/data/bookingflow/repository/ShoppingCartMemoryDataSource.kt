/*
 * Holds the cart in one field, and the Unit key is ignored. Because of @Singleton, every injection
 * within its scope shares this field.
 */
package com.caltarix.data.bookingflow.repository

import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.repositories.SimpleSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The current shopping cart, in memory.
 */
@Singleton
class ShoppingCartMemoryDataSource @Inject constructor() : SimpleSource<Unit, ShoppingCart?> {

    /**
     * Makes a cart set on one thread visible to reads on other threads; with no lock, the last
     * write wins.
     */
    @Volatile
    private var shoppingCart: ShoppingCart? = null

    override fun request(key: Unit): ShoppingCart? = shoppingCart

    override fun add(key: Unit, value: ShoppingCart?) {
        shoppingCart = value
    }
}
