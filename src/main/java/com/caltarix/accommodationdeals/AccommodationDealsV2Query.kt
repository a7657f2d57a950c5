/*
 * Describes one GraphQL query to Apollo. It holds the request input it carries, the operation
 * name, text and id, and the adapters Apollo uses to write the input variable and to read the
 * response into Data, AccommodationDealsV2 and Deal. As a data class, two queries with equal input
 * are equal.
 */
package com.caltarix.accommodationdeals

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.accommodationdeals.adapter.AccommodationDealsV2Query_ResponseAdapter
import com.caltarix.accommodationdeals.adapter.AccommodationDealsV2Query_VariablesAdapter
import com.caltarix.accommodationdeals.selections.AccommodationDealsV2QuerySelections
import type.AccommodationCategory
import type.AccommodationDealRequest

/**
 * Deals of single hotels in one city for a stay, chosen for the user.
 */
data class AccommodationDealsV2Query(
    val input: AccommodationDealRequest,
) : Query<AccommodationDealsV2Query.Data> {

    /**
     * Required: the response adapter asserts it with !!, so a response without
     * accommodationDealsV2 fails to parse with NullPointerException.
     */
    data class Data(
        val accommodationDealsV2: AccommodationDealsV2,
    ) : Query.Data

    data class AccommodationDealsV2(
        val searchId: String,
        val disclaimer: String?,
        val deals: List<Deal>,
    )

    /**
     * The nullable fields match the adapter's Nullable readers. Every other field is asserted
     * non-null when read, and the dates stay unparsed strings.
     */
    data class Deal(
        val accommodationId: Int,
        val geoNodeId: Int,
        val cityName: String,
        val name: String,
        val category: AccommodationCategory?,
        val imageUrl: String?,
        val userRating: Double?,
        val price: Double,
        val priceWithoutDiscount: Double?,
        val checkInDate: String,
        val checkOutDate: String,
    )

    companion object {
        const val OPERATION_ID: String = "ad75e186276baf2e2ca6bc10e1c35238e2672c34c6dace098127ca3e4c69a3fb"

        /**
         * A getter, so the text is built on each read, and \$input escapes Kotlin's string
         * template. Its field list must match Deal and the response adapter's RESPONSE_NAMES.
         */
        val OPERATION_DOCUMENT: String
            get() = "query AccommodationDealsV2(\$input: AccommodationDealRequest!) { accommodationDealsV2(request: \$input) { searchId disclaimer deals { accommodationId geoNodeId cityName name category imageUrl userRating price priceWithoutDiscount checkInDate checkOutDate } } }"

        const val OPERATION_NAME: String = "AccommodationDealsV2"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        AccommodationDealsV2Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * obj() wraps the Data adapter so the enclosing JSON object is opened and closed around its
     * fromJson.
     */
    override fun adapter(): Adapter<Data> = AccommodationDealsV2Query_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type)
        .selections(AccommodationDealsV2QuerySelections.__root)
        .build()
}
