/*
 * Describes the SearchFastTracksByItinerary GraphQL query for the Apollo client, which lists the
 * fast-track products bought for one request. It gives the operation's id, text and name,
 * serialises the request variable through its variables adapter and parses responses into the
 * nested data classes. Those classes follow the selection set field for field, and every field is
 * non-null.
 */
package com.caltarix.fasttrack.data.net

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.fasttrack.data.net.adapter.SearchFastTracksByItineraryQuery_ResponseAdapter
import com.caltarix.fasttrack.data.net.adapter.SearchFastTracksByItineraryQuery_VariablesAdapter
import com.caltarix.fasttrack.data.net.selections.SearchFastTracksByItineraryQuerySelections
import type.SearchFastTracksByItineraryRequest

data class SearchFastTracksByItineraryQuery(
    val request: SearchFastTracksByItineraryRequest
) : Query<SearchFastTracksByItineraryQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes only the request variable, the one variable the query text declares.
        SearchFastTracksByItineraryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() makes the data adapter read a JSON object.
     */
    override fun adapter(): Adapter<Data> = SearchFastTracksByItineraryQuery_ResponseAdapter.Data.obj()

    /**
     * The root field's selections come from SearchFastTracksByItineraryQuerySelections and must
     * stay in step with the query text.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(SearchFastTracksByItineraryQuerySelections.__root)
        .build()

    data class Data(
        val searchFastTracksByItinerary: SearchFastTracksByItinerary
    ) : Query.Data

    /**
     * products is a non-null list of non-null items, so an empty result is an empty list, not
     * null.
     */
    data class SearchFastTracksByItinerary(
        val products: List<Product>
    )

    /**
     * entryDateTime is ISO-8601 instant text.
     */
    data class Product(
        val entryDateTime: String,
        val airportCode: String
    )

    companion object {
        const val OPERATION_ID: String = "51e2253d710368cf5e309c53efe6a013ec011c14f64b8f3d49f2cddfc4718ed1"

        /**
         * Each dollar sign is escaped so that Kotlin treats $request as literal text.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SearchFastTracksByItinerary(\$request: SearchFastTracksByItineraryRequest!) { searchFastTracksByItinerary(request: \$request) { products { entryDateTime airportCode } } }"

        const val OPERATION_NAME: String = "SearchFastTracksByItinerary"
    }
}
