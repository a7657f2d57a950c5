/*
 * The two interactors pass a request to ModifyShoppingCartUseCase through
 * Executor.enqueueAndDispatch, then turn its Either into a listener call on the main thread: Left
 * goes to onError, Right to onSuccess. Inside the use case, add and remove share one path, modify,
 * and differ only in the service call and in whether promo codes are checked. The answered cart is
 * stored as the funnel's cart only once every check has passed.
 */
package com.caltarix.domain.bookingflow.interactor

import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.listeners.OnAddProductsToShoppingCartListener
import com.caltarix.domain.bookingflow.listeners.OnRemoveProductsFromShoppingCartListener
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart

/**
 * Sends a cart change through the shopping cart service (the add and remove products calls) and
 * keeps the cart it answers as the funnel's cart. A promotional code that the answered cart does not
 * hold, with the messages that tell why, is a [ShoppingCartValidationResult.PromoCodeFailure]; a cart of
 * another booking is an [ShoppingCartValidationResult.OutdatedBookingId].
 */
class ModifyShoppingCartUseCaseImpl(
    private val addProducts: (ModifyShoppingCartRequest) -> Either<MslError, ShoppingCart>,
    private val removeProducts: (ModifyShoppingCartRequest) -> Either<MslError, ShoppingCart>,
    private val storeShoppingCart: (ShoppingCart) -> Unit,
) : ModifyShoppingCartUseCase {

    /**
     * Only additions check promo codes.
     */
    override suspend fun addProduct(request: ModifyShoppingCartRequest) = modify(request, addProducts, isAdd = true)

    /**
     * With isAdd false, a removal never yields PromoCodeFailure, even when the answered cart
     * carries messages.
     */
    override suspend fun removeProduct(request: ModifyShoppingCartRequest) = modify(request, removeProducts, isAdd = false)

    /**
     * Checks run in order (service call, booking id, promo codes), and the first one that fails is
     * returned without storing the cart.
     */
    private fun modify(
        request: ModifyShoppingCartRequest,
        call: (ModifyShoppingCartRequest) -> Either<MslError, ShoppingCart>,
        isAdd: Boolean,
    ): Either<ShoppingCartValidationResult, ShoppingCart> {
        // runCatching turns a thrown exception into null, so a throwing call and a Left answer
        // both become ServiceCallError, and the MslError is dropped.
        val cart = when (val answer = runCatching { call(request) }.getOrNull()) {
            is Either.Right -> answer.value
            else -> return Either.Left(ShoppingCartValidationResult.ServiceCallError)
        }
        // For example, a request for booking 42 that gets back a cart of booking 41 yields
        // OutdatedBookingId before any promo check.
        if (cart.bookingId != request.bookingId) return Either.Left(ShoppingCartValidationResult.OutdatedBookingId)
        // A null code list counts as empty, so a request without codes never fails the promo
        // check.
        val codes = request.promotionalCodes.orEmpty().map { it.code }
        val held = cart.promoCodes.orEmpty().map { it.code }
        // All three conditions must hold. Requested codes [A, B], held [A] and one message give
        // PromoCodeFailure, while the same cart with no messages is stored and accepted.
        if (isAdd && cart.messages.isNotEmpty() && codes.any { it !in held }) {
            return Either.Left(ShoppingCartValidationResult.PromoCodeFailure(cart))
        }
        storeShoppingCart(cart)
        return Either.Right(cart)
    }
}

/** [AddProductsToShoppingCartInteractor] over [ModifyShoppingCartUseCase], answering on the main thread. */
class AddProductsToShoppingCartInteractorImpl(
    private val modifyShoppingCartUseCase: ModifyShoppingCartUseCase,
    private val executor: Executor,
) : AddProductsToShoppingCartInteractor {
    /**
     * With ExecutorImpl, a job that throws is logged and dropped, so the listener is not called at
     * all.
     */
    override fun addProducts(request: ModifyShoppingCartRequest, listener: OnAddProductsToShoppingCartListener) =
        executor.enqueueAndDispatch({ modifyShoppingCartUseCase.addProduct(request) }) { result ->
            when (result) {
                is Either.Left -> listener.onError(result.value)
                is Either.Right -> listener.onSuccess(result.value)
            }
        }
}

/** [RemoveProductsFromShoppingCartInteractor] over [ModifyShoppingCartUseCase], answering on the main thread. */
class RemoveProductsFromShoppingCartInteractorImpl(
    private val modifyShoppingCartUseCase: ModifyShoppingCartUseCase,
    private val executor: Executor,
) : RemoveProductsFromShoppingCartInteractor {
    /**
     * This mirrors addProducts, except that a refusal here can only be ServiceCallError or
     * OutdatedBookingId.
     */
    override fun removeProducts(
        modifyShoppingCartRequest: ModifyShoppingCartRequest,
        removeProductsCallback: OnRemoveProductsFromShoppingCartListener
    ) = executor.enqueueAndDispatch({ modifyShoppingCartUseCase.removeProduct(modifyShoppingCartRequest) }) { result ->
        when (result) {
            is Either.Left -> removeProductsCallback.onError(result.value)
            is Either.Right -> removeProductsCallback.onSuccess(result.value)
        }
    }
}
