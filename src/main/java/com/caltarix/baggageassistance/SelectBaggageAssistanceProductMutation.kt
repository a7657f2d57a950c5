/*
 * Defines a GraphQL mutation for the Apollo Kotlin client. It takes a shopping id, products to
 * add, ids of products to remove and a buyer phone, and returns the added products with their
 * total prices. The four constructor properties become the operation variables through the
 * variables adapter. The response JSON is parsed by the response adapter into the nested data
 * classes, which follow the selection set in the document.
 */
package com.caltarix.baggageassistance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.baggageassistance.adapter.SelectBaggageAssistanceProductMutation_ResponseAdapter
import com.caltarix.baggageassistance.adapter.SelectBaggageAssistanceProductMutation_VariablesAdapter
import com.caltarix.baggageassistance.selections.SelectBaggageAssistanceProductMutationSelections
import type.PhoneInput
import type.PostsellToAdd
import type.PricePerceptionType

@Suppress("ktlint:standard:max-line-length")
data class SelectBaggageAssistanceProductMutation(
    val shoppingId: String,
    val productsToAdd: List<PostsellToAdd>,
    val productsToRemove: List<String>,
    val buyerPhone: PhoneInput,
) : Mutation<SelectBaggageAssistanceProductMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "7fd2d5b165fb907235ed4dbc2d7e29173ba54dea94ee4d1e1a279bc10e80df0a"
        const val OPERATION_NAME: String = "SelectBaggageAssistanceProduct"
        /**
         * The ${'$'} sequences produce literal dollar signs, so the GraphQL variable names are not
         * read as Kotlin string templates. All four variables are packed into a single request
         * object argument.
         */
        val OPERATION_DOCUMENT: String =
            """
            mutation SelectBaggageAssistanceProduct(${'$'}shoppingId: String!, ${'$'}productsToAdd: [PostsellToAdd!]!, ${'$'}productsToRemove: [String!]!, ${'$'}buyerPhone: PhoneInput!) { selectNonEssentialPostsellProducts(request: { shoppingId: ${'$'}shoppingId productsToAdd: ${'$'}productsToAdd productsToRemove: ${'$'}productsToRemove buyerPhone: ${'$'}buyerPhone } ) { additions { totalPrice { value { amount currency } perception { type } } id offerId } } }
            """.trimIndent()
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes this instance's four properties as the variables JSON and passes the custom scalar
     * adapters on to the generated adapter.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = SelectBaggageAssistanceProductMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * obj() wraps the generated Data adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = SelectBaggageAssistanceProductMutation_ResponseAdapter.Data.obj()

    data class Data(
        val selectNonEssentialPostsellProducts: SelectNonEssentialPostsellProducts,
    ) : Mutation.Data

    data class SelectNonEssentialPostsellProducts(
        val additions: List<Addition>,
    )

    /**
     * A parsed addition may have no totalPrice or id, so callers must handle both being null.
     * offerId is never null.
     */
    data class Addition(
        val totalPrice: TotalPrice?,
        val id: String?,
        val offerId: String,
    )

    data class TotalPrice(
        val value: Value,
        val perception: Perception,
    )

    data class Value(
        val amount: Double,
        val currency: String,
    )

    data class Perception(
        val type: PricePerceptionType,
    )

    /**
     * Builds the root field named "data" on the schema Mutation type, carrying the generated
     * selection tree for this operation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = type.Mutation.type,
    ).selections(SelectBaggageAssistanceProductMutationSelections.__root).build()
}
