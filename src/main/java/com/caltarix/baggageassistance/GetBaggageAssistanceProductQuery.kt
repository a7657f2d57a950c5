/*
 * Describes one GraphQL query that fetches the baggage-assistance product for a numeric booking
 * id. Apollo reads the operation id, document and name from the companion constants. It writes
 * bookingId through the variables adapter and parses the reply through the response adapter into
 * the nested Data, Product, TotalPrice and Value classes. rootField hands the compiled selections
 * to Apollo so that the parsed tree matches the document's shape.
 */
package com.caltarix.baggageassistance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.baggageassistance.adapter.GetBaggageAssistanceProductQuery_ResponseAdapter
import com.caltarix.baggageassistance.adapter.GetBaggageAssistanceProductQuery_VariablesAdapter
import com.caltarix.baggageassistance.selections.GetBaggageAssistanceProductQuerySelections

/**
 * The baggage-assistance product offered for a booking; null when none is offered.
 */
data class GetBaggageAssistanceProductQuery(
    val bookingId: Long
) : Query<GetBaggageAssistanceProductQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetBaggageAssistanceProductQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetBaggageAssistanceProductQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(GetBaggageAssistanceProductQuerySelections.__root)
        .build()

    data class Data(
        val baggageAssistanceProduct: Product?
    ) : Query.Data

    /**
     * Nullability follows the selections: the product, its id and its totalPrice may be null,
     * while amount and currency inside a present value are required.
     */
    data class Product(
        val id: String?,
        val totalPrice: TotalPrice?
    )

    data class TotalPrice(
        val value: Value
    )

    data class Value(
        val amount: Double,
        val currency: String
    )

    companion object {
        const val OPERATION_ID: String = "647f41e6d2b9c848f630fe65a41bafb094cf6b6431a5066bc975cbd12be24399"

        /**
         * This is a getter, so the string is built on each read; the backslash keeps $bookingId a
         * literal GraphQL variable instead of Kotlin interpolation.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetBaggageAssistanceProduct(\$bookingId: Long!) { baggageAssistanceProduct(bookingId: \$bookingId) { id totalPrice { value { amount currency } } } }"

        const val OPERATION_NAME: String = "GetBaggageAssistanceProduct"
    }
}
