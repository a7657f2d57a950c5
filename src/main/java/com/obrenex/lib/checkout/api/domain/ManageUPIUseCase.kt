/*
 * Given an id and a shopping basket, suspends and returns either an MslError or a response that
 * may be null, so callers handle three outcomes.
 */
package com.obrenex.lib.checkout.api.domain

import com.obrenex.lib.checkout.api.domain.model.UserPaymentInteractionResponse
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingbasket.ShoppingBasketV3

interface ManageUPIUseCase {
    suspend operator fun invoke(id: String, shoppingBasket: ShoppingBasketV3): Either<MslError, UserPaymentInteractionResponse?>
}
