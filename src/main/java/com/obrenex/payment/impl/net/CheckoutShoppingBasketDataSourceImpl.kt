/*
 * Sends a checkout mutation for a V3 shopping basket through an Apollo GraphQL client, always as a
 * credit card payment. CheckoutMapper turns the reply into a navigation action paired with a
 * string. Any exception thrown while executing, any GraphQL error or missing data becomes an
 * MslError with ErrorCode.UNKNOWN, so callers receive an Either in every non-throwing case.
 */
package com.obrenex.payment.impl.net

import com.apollographql.apollo3.api.Optional
import com.obrenex.payment.impl.data.mapper.CheckoutMapper
import com.obrenex.payment.impl.data.source.CheckoutShoppingBasketDataSource
import com.obrenex.payment.impl.net.model.CheckoutShoppingBasketMutation
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingbasket.NavigationAction
import com.caltarix.domain.entities.shoppingbasket.ShoppingBasketV3
import com.apollographql.apollo3.ApolloClient
import type.CheckoutRequest
import type.CollectionMethodRequest
import type.MethodTypeCode
import type.PaymentMethod
import type.ShoppingType

internal class CheckoutShoppingBasketDataSourceImpl(
    private val frontEndClient: ApolloClient,
    private val checkoutMapper: CheckoutMapper
) : CheckoutShoppingBasketDataSource {

    override suspend fun checkout(
        shoppingBasket: ShoppingBasketV3,
        methodTypeCode: String,
        collectionMethodCode: String
    ): Either<MslError, Pair<NavigationAction, String>> {
        // collectionMethodCode travels as the payment instrument token, and presentIfNotNull
        // leaves the method type field absent if the parsed code is null.
        val method = CollectionMethodRequest(
            paymentInstrumentToken = collectionMethodCode,
            collectionMethodType = PaymentMethod.CREDITCARD,
            methodTypeCode = Optional.presentIfNotNull(MethodTypeCode.safeValueOf(methodTypeCode))
        )
        val checkoutRequest =
            CheckoutRequest(shoppingBasket.id, ShoppingType.BASKET_V3, method)
        // The catch returns from checkout itself, so an exception during execution ends the call
        // with a Left instead of propagating.
        val clientResponse = try {
            frontEndClient.mutation(CheckoutShoppingBasketMutation(checkoutRequest)).execute()
        } catch (exception: Exception) {
            return MslError.from(ErrorCode.UNKNOWN).toLeft()
        }
        // A reply counts as success only with no GraphQL errors and non-null data, so partial data
        // that comes with errors is still rejected.
        return if (!clientResponse.hasErrors() && clientResponse.data != null) {
            // The !! is covered by the null check in the condition above.
            val response = clientResponse.data!!
            checkoutMapper.map(response.checkout).toRight()
        } else {
            MslError.from(ErrorCode.UNKNOWN).toLeft()
        }
    }
}
