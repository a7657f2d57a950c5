/*
 * Describes the city deals query to Apollo: the request input, the operation name, text and id,
 * and the adapters that write the input variable and read the response into Data,
 * AccommodationDeals and Deal. It takes the same AccommodationDealRequest input as
 * AccommodationDealsV2Query but selects accommodationDeals, with no disclaimer and no per-deal
 * accommodationId.
 */
package com.caltarix.accommodationdeals

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.accommodationdeals.adapter.DestinationHotelDealsQuery_ResponseAdapter
import com.caltarix.accommodationdeals.adapter.DestinationHotelDealsQuery_VariablesAdapter
import com.caltarix.accommodationdeals.selections.DestinationHotelDealsQuerySelections
import type.AccommodationCategory
import type.AccommodationDealRequest

/**
 * Hotel deals in the given cities, or in the top destinations when none is given.
 */
data class DestinationHotelDealsQuery(
    val input: AccommodationDealRequest,
) : Query<DestinationHotelDealsQuery.Data> {

    data class Data(
        val accommodationDeals: AccommodationDeals,
    ) : Query.Data

    /**
     * searchId is non-null, while deals may be an empty list.
     */
    data class AccommodationDeals(
        val searchId: String,
        val deals: List<Deal>,
    )

    /**
     * A deal here carries its city (geoNodeId) and stay dates but no hotel id.
     */
    data class Deal(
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
        const val OPERATION_ID: String = "c1212541a3c2527a3396cf900b880568595b5d2ea12ae0769d68b59ba3dcfa4f"

        /**
         * Rebuilt on each read. Its selections must stay in step with the nested classes and their
         * response adapter.
         */
        val OPERATION_DOCUMENT: String
            get() = "query DestinationHotelDeals(\$input: AccommodationDealRequest!) { accommodationDeals(request: \$input) { searchId deals { geoNodeId cityName name category imageUrl userRating price priceWithoutDiscount checkInDate checkOutDate } } }"

        const val OPERATION_NAME: String = "DestinationHotelDeals"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the one input variable through DestinationHotelDealsQuery_VariablesAdapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        DestinationHotelDealsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = DestinationHotelDealsQuery_ResponseAdapter.Data.obj()

    /**
     * Root selections over the schema's Query type, taken from
     * DestinationHotelDealsQuerySelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type)
        .selections(DestinationHotelDealsQuerySelections.__root)
        .build()
}
