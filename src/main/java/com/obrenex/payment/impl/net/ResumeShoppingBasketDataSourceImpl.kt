/*
 * Sends a resume mutation through an Apollo GraphQL client to continue checkout of a V3 shopping
 * basket for a given user payment interaction id. ResumeMapper turns the reply into a navigation
 * action paired with a string. As in the checkout data source, a thrown exception, GraphQL errors
 * or absent data all yield an MslError with ErrorCode.UNKNOWN.
 */
package com.obrenex.payment.impl.net

import com.apollographql.apollo3.api.Optional
import com.obrenex.payment.impl.data.mapper.ResumeMapper
import com.obrenex.payment.impl.data.source.ResumeShoppingBasketDataSource
import com.obrenex.payment.impl.net.model.ResumeShoppingBasketMutation
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingbasket.NavigationAction
import com.caltarix.domain.entities.shoppingbasket.ShoppingBasketV3
import com.apollographql.apollo3.ApolloClient
import type.ResumeShoppingBasketRequest
import type.UserPaymentInteractionIdInput

internal class ResumeShoppingBasketDataSourceImpl(
    private val frontEndClient: ApolloClient,
    private val resumeMapper: ResumeMapper
) : ResumeShoppingBasketDataSource {

    override suspend fun resume(
        shoppingBasket: ShoppingBasketV3,
        userPaymentInteractionId: String
    ): Either<MslError, Pair<NavigationAction, String>> {
        val interactionIdInput = UserPaymentInteractionIdInput(userPaymentInteractionId)
        // Both the interaction id input and the whole request are non-null here, so
        // presentIfNotNull always wraps them as present values.
        val resumeRequest = ResumeShoppingBasketRequest(shoppingBasket.id, Optional.presentIfNotNull(interactionIdInput))
        val requestOptional = Optional.presentIfNotNull(resumeRequest)
        val clientResponse = try {
            frontEndClient.mutation(ResumeShoppingBasketMutation(requestOptional)).execute()
        } catch (exception: Exception) {
            return MslError.from(ErrorCode.UNKNOWN).toLeft()
        }
        // Only a reply with no errors and non-null data is mapped, and any other reply is reported
        // as UNKNOWN without the server's error details.
        return if (!clientResponse.hasErrors() && clientResponse.data != null) {
            val response = clientResponse.data!!
            resumeMapper.map(response.resumeShoppingBasket).toRight()
        } else {
            MslError.from(ErrorCode.UNKNOWN).toLeft()
        }
    }
}
