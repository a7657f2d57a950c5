/*
 * Confirms a shopping basket checkout through the data source and turns the outcome into domain
 * results. On success, the response's navigation action is mapped by enum name, and the user
 * interaction stays null. On failure, the data-source error's message becomes a GenericError, or a
 * fixed fallback text does when the message is null.
 */
package com.obrenex.payment.impl.data

import com.obrenex.payment.impl.data.model.CheckoutResponse
import com.obrenex.payment.impl.data.model.ConfirmCheckoutPurchaseRequest
import com.obrenex.payment.impl.data.source.PostBookingDataSource
import com.obrenex.payment.impl.domain.repository.PostBookingRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.payment.ConfirmShoppingBasketCheckoutError
import com.caltarix.domain.entities.shoppingbasket.CheckOut
import com.caltarix.domain.entities.shoppingbasket.NavigationAction
import com.caltarix.domain.entities.shoppingbasket.UserInteraction

internal class PostBookingRepositoryImpl(
    private val dataSource: PostBookingDataSource,
) : PostBookingRepository {

    override suspend fun confirmShoppingBasket(
        basketId: Long,
        confirmRequest: ConfirmCheckoutPurchaseRequest,
    ): Either<ConfirmShoppingBasketCheckoutError, CheckOut> {
        // The data-source Left passes through unchanged here, so the second when converts every
        // error to the domain error type in one place.
        val checkOutResult: Either<MslError, CheckOut> = when (
            val response = dataSource.confirmCheckoutShoppingBasket(
                shoppingBasketId = basketId,
                request = confirmRequest
            )
        ) {
            is Either.Left -> response
            is Either.Right -> {
                val navigationToDomain = mapNavigationToDomain(response.value)
                val userInteractionToDomain = mapUserInteraction(response.value)
                Either.Right(
                    CheckOut(
                        navigationToDomain,
                        userInteractionToDomain
                    )
                )
            }
        }
        return when (checkOutResult) {
            is Either.Left -> {
                // MslError's message may be null, so the fixed text stands in for it.
                val errorMessage = checkOutResult.value.message ?: "An error trying to confirm the shopping basket"
                Either.Left(ConfirmShoppingBasketCheckoutError.GenericError(errorMessage))
            }
            is Either.Right -> checkOutResult
        }
    }

    fun mapNavigationToDomain(response: CheckoutResponse): NavigationAction {
        // valueOf matches by constant name, so a response constant with no same-named
        // NavigationAction throws IllegalArgumentException rather than producing a Left.
        return NavigationAction.valueOf(response.navigationAction.name)
    }

    // The response's user interaction is read but not mapped; no interaction is returned.
    fun mapUserInteraction(response: CheckoutResponse): UserInteraction? {
        response.userInteraction
        return null
    }
}
