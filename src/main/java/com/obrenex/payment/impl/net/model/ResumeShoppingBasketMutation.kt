/*
 * Describes the ResumeShoppingBasket GraphQL mutation to Apollo. Its answer has the same two
 * fields as the checkout mutation. Its request variable is optional: an absent Optional is left
 * out of the variables, a present null is sent as null, and a present value is sent as the request
 * object. serializeVariables, adapter and rootField hand off to the matching objects in the
 * adapter and selections packages.
 */
package com.obrenex.payment.impl.net.model

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obrenex.payment.impl.net.model.adapter.ResumeShoppingBasketMutation_ResponseAdapter
import com.obrenex.payment.impl.net.model.adapter.ResumeShoppingBasketMutation_VariablesAdapter
import com.obrenex.payment.impl.net.model.selections.ResumeShoppingBasketMutationSelections
import com.apollographql.apollo3.api.Optional
import type.ResumeShoppingBasketRequest

/**
 * Apollo mutation that resumes the checkout of a shopping basket after a user payment interaction.
 */
data class ResumeShoppingBasketMutation(
    val request: Optional<ResumeShoppingBasketRequest?>
) : Mutation<ResumeShoppingBasketMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ResumeShoppingBasketMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The Data adapter reads resumeShoppingBasket and throws when the answer lacks it.
     */
    override fun adapter(): Adapter<Data> = ResumeShoppingBasketMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = type.Mutation.type
    )
        .selections(ResumeShoppingBasketMutationSelections.__root)
        .build()

    /**
     * resumeShoppingBasket is non-null, which matches the notNull type given in the selections.
     */
    data class Data(
        val resumeShoppingBasket: ResumeShoppingBasket
    ) : Mutation.Data

    /**
     * navigationAction carries the name of a NavigationAction; the user payment interaction id is
     * set when the next step is a secure collection.
     */
    data class ResumeShoppingBasket(
        val navigationAction: String,
        val userPaymentInteractionId: String?
    )

    companion object {
        const val OPERATION_ID: String = "930dd3c39492d275852f6d03361a5374c0454a910af990db05f9c9192b9cf1e5"

        /**
         * The declared type has no !, which is what lets request be omitted or null. ${'$'}
         * produces the literal $request.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation ResumeShoppingBasket(${'$'}request: ResumeShoppingBasketRequest) { resumeShoppingBasket(request: ${'$'}request) { navigationAction userPaymentInteractionId } }"

        const val OPERATION_NAME: String = "ResumeShoppingBasket"
    }
}
