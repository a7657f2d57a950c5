/*
 * Registers a redirect for a shopping basket's user payment interaction and then returns that
 * interaction. Both calls start together in one coroutineScope so that retrieval overlaps the
 * redirect. The redirect result decides whether the retrieval is awaited or cancelled. Any
 * redirect failure reaches the caller as an unknown MslError.
 */
package com.obrenex.lib.checkout.impl.domain

import com.obrenex.lib.checkout.api.domain.ManageUPIUseCase
import com.obrenex.lib.checkout.api.domain.model.ShoppingType
import com.obrenex.lib.checkout.api.domain.model.UserPaymentInteractionResponse
import com.obrenex.lib.checkout.impl.net.UserPaymentInteractionDataSource
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.asEither
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingbasket.ShoppingBasketV3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class ManageUPIUseCaseImpl(
    private val userPaymentInteractionDataSource: UserPaymentInteractionDataSource,
    private val retrieveShoppingBasketUserPaymentInteractionUseCase:
    RetrieveShoppingBasketUserPaymentInteractionUseCaseImpl
) : ManageUPIUseCase {

    override suspend operator fun invoke(
        userPaymentInteractionId: String,
        shoppingBasket: ShoppingBasketV3
    ) = coroutineScope {
        // Redirect and retrieval run concurrently; the retrieval is dropped unless the redirect succeeds
        val deferredRedirect = redirectAsync(this, userPaymentInteractionId, shoppingBasket)
        val deferredResponse = retrieveAsync(this, userPaymentInteractionId)

        // Left returns the error, Right(true) returns the retrieval outcome, and Right(false)
        // returns Right(null).
        when (val redirectResult = deferredRedirect.await()) {
            is Either.Left -> {
                // coroutineScope waits for all of its children, so the unused retrieval is
                // cancelled to avoid waiting on it before returning.
                deferredResponse.cancel()
                redirectResult.value.toLeft()
            }
            is Either.Right -> if (redirectResult.value) {
                // The retrieval result, success or error, is returned unchanged.
                deferredResponse.await()
            } else {
                deferredResponse.cancel()
                // A false redirect is not an error, so callers get a success that holds no
                // response.
                null.toRight()
            }
        }
    }

    private fun redirectAsync(
        scope: CoroutineScope,
        userPaymentInteractionId: String,
        shoppingBasket: ShoppingBasketV3
    ): Deferred<Either<MslError, Boolean>> =
        scope.async {
            // Any error from the data source is replaced by UNKNOWN, so the original cause is
            // never passed on, and a Right passes through unchanged.
            when (
                val either = userPaymentInteractionDataSource.addRedirect(
                    userPaymentInteractionId,
                    shoppingBasket.id,
                    ShoppingType.BASKET_V3
                ).asEither()
            ) {
                is Either.Left -> Either.Left(MslError.from(ErrorCode.UNKNOWN))
                is Either.Right -> either
            }
        }

    private fun retrieveAsync(scope: CoroutineScope, userPaymentInteractionId: String) =
        scope.async {
            retrieveShoppingBasketUserPaymentInteractionUseCase(userPaymentInteractionId)
        }
}
