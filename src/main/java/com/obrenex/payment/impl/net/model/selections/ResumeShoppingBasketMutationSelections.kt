/*
 * Gives Apollo the field tree of the resume mutation. It is a non-null resumeShoppingBasket field,
 * called with the request variable. Its type is CheckoutResponse, the same as the checkout field,
 * with a non-null navigationAction and a nullable userPaymentInteractionId. It must match
 * OPERATION_DOCUMENT and the response adapter.
 */
package com.obrenex.payment.impl.net.model.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import type.CheckoutResponse
import type.GraphQLString

object ResumeShoppingBasketMutationSelections {
    private val __resumeShoppingBasket: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "navigationAction",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "userPaymentInteractionId",
            type = GraphQLString.type
        ).build()
    )

    /**
     * The request argument refers to the operation variable, so an omitted variable leaves the
     * argument unset.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "resumeShoppingBasket",
            type = CheckoutResponse.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "request",
                value = CompiledVariable("request")
            ).build()
        )).selections(__resumeShoppingBasket).build()
    )
}
