/*
 * Sends payment-interaction GraphQL queries through Apollo and turns their data into Kotlin
 * Results for the checkout domain. Each public method builds a request around an interaction id,
 * runs it through the shared execute helper, and maps the returned data to a Boolean finished flag
 * or a UserPaymentInteractionResponse. execute reports each non-cancellation failure to the
 * CrashlyticsController before returning it, so callers get errors as values instead of
 * exceptions.
 */
package com.obrenex.lib.checkout.impl.net

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.obrenex.lib.checkout.api.domain.model.ShoppingType
import com.obrenex.lib.checkout.api.domain.model.UserPaymentInteractionResponse
import com.obrenex.lib.checkout.impl.net.model.CheckUserPaymentInteractionQuery
import com.obrenex.lib.checkout.impl.net.model.RetrieveUserPaymentInteractionQuery
import com.obrenex.lib.checkout.impl.net.model.UserPaymentInteractionAddRedirectQuery
import com.obrenex.lib.checkout.impl.net.model.asUserPaymentInteractionResponse
import com.caltarix.domain.common.tracking.CrashlyticsController
import java.util.concurrent.CancellationException
import type.InterfaceType
import type.RedirectType
import type.UserPaymentInteractionIdInput
import type.UserPaymentInteractionRedirectRequest
import type.UserPaymentInteractionRequest

internal class UserPaymentInteractionDataSourceImpl(
    private val crashlyticsController: CrashlyticsController,
    private val apolloClient: ApolloClient
) : UserPaymentInteractionDataSource {

    // Cancellation is propagated; any other failure is reported and returned as a failed Result.
    private suspend fun <T : Query.Data> execute(query: Query<T>): Result<T> {
        val result = try {
            // dataAssertNoErrors throws when the response carries GraphQL errors, so those also
            // become a failed Result here.
            Result.success(apolloClient.query(query).execute().dataAssertNoErrors)
        } catch (e: CancellationException) {
            // This catch must stay before the Throwable one, which would otherwise swallow
            // coroutine cancellation.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Failures are tracked once here, so the public methods below do not report them again.
        result.exceptionOrNull()?.let(crashlyticsController::trackNonFatal)
        return result
    }

    override suspend fun addRedirect(id: String, url: String, shoppingType: ShoppingType):
        Result<Boolean> {
        // Redirect and interface types are fixed for every call; only id, url and shopping type
        // vary.
        val redirectType = RedirectType.IFRAME
        // The when is exhaustive, so a new domain ShoppingType will not compile until it is mapped
        // to its GraphQL counterpart.
        val mappedShoppingType = when (shoppingType) {
            ShoppingType.CART -> type.ShoppingType.CART
            ShoppingType.BASKET_V2 -> type.ShoppingType.BASKET_V2
            ShoppingType.BASKET_V3 -> type.ShoppingType.BASKET_V3
        }
        val interfaceType = InterfaceType.NATIVE
        val request = UserPaymentInteractionRedirectRequest(
            id, redirectType, url, mappedShoppingType, interfaceType
        )
        // A failed Result skips both maps; on success, only the finished flag of addRedirect is
        // returned.
        return execute(UserPaymentInteractionAddRedirectQuery(request))
            .map(UserPaymentInteractionAddRedirectQuery.Data::addRedirect)
            .map(UserPaymentInteractionAddRedirectQuery.AddRedirect::finished)
    }

    override suspend fun retrieve(id: String): Result<UserPaymentInteractionResponse> {
        return execute(
            RetrieveUserPaymentInteractionQuery(
                UserPaymentInteractionRequest(
                    UserPaymentInteractionIdInput(id)
                )
            )
        )
            .map(RetrieveUserPaymentInteractionQuery.Data::retrieveUserPaymentInteraction)
            .map { retrieveUserPaymentInteractionQueryResult ->
                retrieveUserPaymentInteractionQueryResult.asUserPaymentInteractionResponse(id)
            }
    }

    override suspend fun checkOutcome(id: String): Result<Boolean> {
        return execute(
            CheckUserPaymentInteractionQuery(
                UserPaymentInteractionRequest(
                    UserPaymentInteractionIdInput(id)
                )
            )
        )
            .map(CheckUserPaymentInteractionQuery.Data::checkUserPaymentInteraction)
            .map(CheckUserPaymentInteractionQuery.CheckUserPaymentInteraction::finished)
    }
}
