package com.caltarix.domain.bookingflow.data

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart

/**
 * The booking funnel's server side.
 */
interface BookingFlowRepository {

    /**
     * Reloads the shopping cart of [bookingId] at the funnel step [currentStep].
     */
    suspend fun getShoppingCart(bookingId: String, currentStep: Step): Either<MslError, ShoppingCart>
}
