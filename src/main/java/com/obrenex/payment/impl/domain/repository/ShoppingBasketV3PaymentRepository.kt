/*
 * Declares suspending checkout and resume operations on a shopping basket, each giving a
 * navigation action paired with a string, or null.
 */
package com.obrenex.payment.impl.domain.repository

import com.caltarix.domain.entities.shoppingbasket.IShoppingBasket
import com.caltarix.domain.entities.shoppingbasket.NavigationAction

interface ShoppingBasketV3PaymentRepository {
    suspend fun checkout(
        shoppingBasket: IShoppingBasket,
        methodTypeCode: String,
        collectionMethodCode: String
    ): Pair<NavigationAction, String>?

    suspend fun resume(
        shoppingBasket: IShoppingBasket,
        userPaymentInteractionId: String
    ): Pair<NavigationAction, String>?
}
