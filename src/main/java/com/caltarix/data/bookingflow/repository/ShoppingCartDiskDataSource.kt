/*
 * Keeps the single cart as Gson JSON under one preference key, and the Unit key is ignored.
 * request parses the stored string; add writes the cart, or deletes the entry when given null.
 */
package com.caltarix.data.bookingflow.repository

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.repositories.SimpleSource
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The current shopping cart, kept in the preferences so that it outlives the process.
 */
class ShoppingCartDiskDataSource @Inject constructor(
    private val preferencesController: PreferencesControllerInterface,
    private val gson: Gson
) : SimpleSource<Unit, ShoppingCart?> {

    override fun request(key: Unit): ShoppingCart? =
        preferencesController.getStringValue(SHOPPING_CART)?.let { gson.fromJson(it, ShoppingCart::class.java) }

    override fun add(key: Unit, value: ShoppingCart?) {
        // Null removes the entry instead of saving JSON for it, so a later request finds nothing
        // to parse.
        if (value == null) {
            preferencesController.deleteValue(SHOPPING_CART)
        } else {
            preferencesController.saveStringValue(SHOPPING_CART, gson.toJson(value))
        }
    }

    private companion object {
        /**
         * Changing this string would leave carts saved under the old key unread.
         */
        const val SHOPPING_CART = "SHOPPING_CART"
    }
}
