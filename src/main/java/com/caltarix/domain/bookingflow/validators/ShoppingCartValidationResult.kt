package com.caltarix.domain.bookingflow.validators

import com.caltarix.domain.entities.shoppingcart.ShoppingCart

/**
 * Why a cart change was refused.
 */
sealed class ShoppingCartValidationResult {

    /**
     * The server refused the promo code; [shoppingCart] holds its messages.
     */
    data class PromoCodeFailure(val shoppingCart: ShoppingCart) : ShoppingCartValidationResult()

    object ServiceCallError : ShoppingCartValidationResult()

    object OutdatedBookingId : ShoppingCartValidationResult()
}
