package com.caltarix.domain.bookingflow.interactor

import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.listeners.OnAddProductsToShoppingCartListener

/**
 * Adds the products of a request to the cart and reports the new cart, or why it was refused, to
 * the listener on the main thread.
 */
interface AddProductsToShoppingCartInteractor {
    fun addProducts(request: ModifyShoppingCartRequest, listener: OnAddProductsToShoppingCartListener)
}
