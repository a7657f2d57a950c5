package com.caltarix.domain.bookingflow.interactor

import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.listeners.OnRemoveProductsFromShoppingCartListener

/**
 * Removes the products of a request from the cart and reports the new cart, or why it was
 * refused, to the callback on the main thread.
 */
interface RemoveProductsFromShoppingCartInteractor {
    fun removeProducts(
        modifyShoppingCartRequest: ModifyShoppingCartRequest,
        removeProductsCallback: OnRemoveProductsFromShoppingCartListener
    )
}
