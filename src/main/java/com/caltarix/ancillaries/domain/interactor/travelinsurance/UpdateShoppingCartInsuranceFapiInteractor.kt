/*
 * Each modify call gets a request built from the latest cart, so the add request carries the
 * booking id of the cart the removal returned. Errors arrive as a ShoppingCartValidationResult
 * from the Left side.
 */
package com.caltarix.ancillaries.domain.interactor.travelinsurance

import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.interactor.ModifyShoppingCartUseCase
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository

/**
 * Removes, then adds, insurance offers in the current cart (an empty list skips its call), and
 * hands the resulting cart or the first failure to the callbacks.
 */
class UpdateShoppingCartInsuranceFapiInteractor(
    private val shoppingCartRepository: ShoppingCartRepository,
    private val pricingBreakdownModeRepository: PricingBreakdownModeRepository,
    private val modifyShoppingCartUseCase: ModifyShoppingCartUseCase
) {
    suspend fun updateFlexibleProducts(
        idsToRemove: List<String>,
        idsToAdd: List<String>,
        onSuccess: (ShoppingCart) -> Unit,
        onError: (ShoppingCartValidationResult) -> Unit
    ) {
        // With no current cart it returns without calling either callback.
        var cart = shoppingCartRepository.obtain() ?: return
        if (idsToRemove.isNotEmpty()) {
            // A failed removal stops here, so the add is never attempted.
            when (val removed = modifyShoppingCartUseCase.removeProduct(request(cart, idsToRemove))) {
                is Either.Left -> return onError(removed.value)
                is Either.Right -> cart = removed.value
            }
        }
        // Removing ["a"] and adding [] makes one call and passes the cart it returns to onSuccess.
        // With both lists empty, neither call is made and the unchanged cart goes to onSuccess.
        if (idsToAdd.isNotEmpty()) {
            when (val added = modifyShoppingCartUseCase.addProduct(request(cart, idsToAdd))) {
                is Either.Left -> return onError(added.value)
                is Either.Right -> cart = added.value
            }
        }
        onSuccess(cart)
    }

    /**
     * The pricing breakdown mode is read again for each request, and the step is always INSURANCE.
     */
    private fun request(cart: ShoppingCart, ids: List<String>) =
        ModifyShoppingCartRequest(cart.bookingId, pricingBreakdownModeRepository.obtain(), Step.INSURANCE).apply {
            insuranceOffers = ids
        }
}
