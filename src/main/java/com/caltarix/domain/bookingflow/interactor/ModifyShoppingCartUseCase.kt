package com.caltarix.domain.bookingflow.interactor

import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.shoppingcart.ShoppingCart

/**
 * Adds or removes the products of a request and gives the new cart, or why it was refused.
 */
interface ModifyShoppingCartUseCase {
    suspend fun addProduct(request: ModifyShoppingCartRequest): Either<ShoppingCartValidationResult, ShoppingCart>

    suspend fun removeProduct(request: ModifyShoppingCartRequest): Either<ShoppingCartValidationResult, ShoppingCart>
}
