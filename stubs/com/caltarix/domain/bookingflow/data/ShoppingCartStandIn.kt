/*
 * Stand-in for the booking funnel's shopping-cart service (the data layer's shopping-cart and
 * booking-flow repositories are not in the app yet): the cart of the booking in progress is kept in
 * memory, a run or a test stores it, and a reload at any step gives it back.
 */
package com.caltarix.domain.bookingflow.data

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import kotlinx.coroutines.flow.MutableStateFlow

class ShoppingCartStandIn : ShoppingCartRepository, BookingFlowRepository {

    override val shoppingCart = MutableStateFlow<ShoppingCart?>(null)

    fun store(cart: ShoppingCart) {
        shoppingCart.value = cart
    }

    override fun obtain(): ShoppingCart? = shoppingCart.value

    override suspend fun getShoppingCart(): Result<ShoppingCart> =
        shoppingCart.value?.let { Result.success(it) } ?: Result.failure(IllegalStateException("no shopping cart"))

    override suspend fun getShoppingCart(bookingId: String, currentStep: Step): Either<MslError, ShoppingCart> =
        shoppingCart.value?.takeIf { it.bookingId.toString() == bookingId }?.toRight()
            ?: MslError.from(ErrorCode.UNKNOWN).toLeft()
}
