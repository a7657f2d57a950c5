/*
 * Contract for resuming a ShoppingBasketV3 checkout from a user payment interaction id, returning
 * an MslError or a NavigationAction paired with a string.
 */
package com.obrenex.payment.impl.data.source

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingbasket.NavigationAction
import com.caltarix.domain.entities.shoppingbasket.ShoppingBasketV3

internal interface ResumeShoppingBasketDataSource {
    suspend fun resume(
        shoppingBasket: ShoppingBasketV3,
        userPaymentInteractionId: String
    ): Either<MslError, Pair<NavigationAction, String>>
}
