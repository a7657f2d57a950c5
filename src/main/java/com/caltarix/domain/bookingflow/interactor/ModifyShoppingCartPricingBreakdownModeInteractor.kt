package com.caltarix.domain.bookingflow.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart

/**
 * Switches the price breakdown of the cart of [bookingId] to [pricingBreakdownMode] and gives the
 * new cart.
 */
interface ModifyShoppingCartPricingBreakdownModeInteractor {
    suspend operator fun invoke(bookingId: Long, pricingBreakdownMode: PricingBreakdownMode): Either<MslError, ShoppingCart>
}
