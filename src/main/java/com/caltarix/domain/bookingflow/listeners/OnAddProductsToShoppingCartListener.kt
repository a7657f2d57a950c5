/*
 * Receives the outcome of an add: the accepted cart, or the reason it was refused, on the main
 * thread.
 */
package com.caltarix.domain.bookingflow.listeners

import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.entities.shoppingcart.ShoppingCart

interface OnAddProductsToShoppingCartListener {
    fun onSuccess(shoppingCart: ShoppingCart)

    fun onError(result: ShoppingCartValidationResult)
}
