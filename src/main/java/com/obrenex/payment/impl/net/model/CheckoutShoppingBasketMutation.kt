/*
 * Describes the CheckoutShoppingBasket GraphQL mutation to Apollo. id, document and name identify
 * it. serializeVariables writes its one required variable, adapter turns the answer into Data, and
 * rootField gives the field tree. The work is done by the matching objects in the adapter and
 * selections packages, and these must list the same fields as OPERATION_DOCUMENT.
 */
package com.obrenex.payment.impl.net.model

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obrenex.payment.impl.net.model.adapter.CheckoutShoppingBasketMutation_ResponseAdapter
import com.obrenex.payment.impl.net.model.adapter.CheckoutShoppingBasketMutation_VariablesAdapter
import com.obrenex.payment.impl.net.model.selections.CheckoutShoppingBasketMutationSelections
import type.CheckoutRequest

/**
 * Apollo mutation that checks out a shopping basket with a collection method.
 */
data class CheckoutShoppingBasketMutation(
    val checkoutRequest: CheckoutRequest
) : Mutation<CheckoutShoppingBasketMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates to the variables adapter, which writes the single checkoutRequest entry.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CheckoutShoppingBasketMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the response adapter so that the data JSON object is opened and closed around
     * it.
     */
    override fun adapter(): Adapter<Data> = CheckoutShoppingBasketMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = type.Mutation.type
    )
        .selections(CheckoutShoppingBasketMutationSelections.__root)
        .build()

    /**
     * checkout is non-null: the response adapter throws when the answer lacks it.
     */
    data class Data(
        val checkout: Checkout
    ) : Mutation.Data

    /**
     * navigationAction carries the name of a NavigationAction; the user payment interaction id is
     * set when the next step is a secure collection.
     */
    data class Checkout(
        val navigationAction: String,
        val userPaymentInteractionId: String?
    )

    companion object {
        const val OPERATION_ID: String = "6c4232641cd72d6d2062e8dfab89b83ca57c27b9d90aa18047a941eb61b839aa"

        /**
         * ${'$'} puts a literal dollar sign into the Kotlin string, so the text reads
         * $checkoutRequest: CheckoutRequest!. The ! makes the variable required.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation CheckoutShoppingBasket(${'$'}checkoutRequest: CheckoutRequest!) { checkout(checkoutRequest: ${'$'}checkoutRequest) { navigationAction userPaymentInteractionId } }"

        const val OPERATION_NAME: String = "CheckoutShoppingBasket"
    }
}
