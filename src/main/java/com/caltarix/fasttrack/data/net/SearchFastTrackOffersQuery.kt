/*
 * Describes the SearchFastTrackOffers GraphQL query for the Apollo client. It holds the
 * operation's id, text and name, writes its single request variable, reads the response and gives
 * the compiled field tree. The nested data classes mirror the selection set, so each field is
 * non-null, as SearchFastTrackOffersQuerySelections declares.
 */
package com.caltarix.fasttrack.data.net

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.fasttrack.data.net.adapter.SearchFastTrackOffersQuery_ResponseAdapter
import com.caltarix.fasttrack.data.net.adapter.SearchFastTrackOffersQuery_VariablesAdapter
import com.caltarix.fasttrack.data.net.selections.SearchFastTrackOffersQuerySelections
import type.SearchFastTrackOffersRequest

data class SearchFastTrackOffersQuery(
    val request: SearchFastTrackOffersRequest
) : Query<SearchFastTrackOffersQuery.Data> {

    /**
     * Returns the fixed identifier from the companion object.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The variables adapter writes the request property as the operation's request variable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SearchFastTrackOffersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the response adapter so that it reads the data JSON object.
     */
    override fun adapter(): Adapter<Data> = SearchFastTrackOffersQuery_ResponseAdapter.Data.obj()

    /**
     * The root uses the schema's Query type with the selections object's tree. That tree has to
     * match OPERATION_DOCUMENT field for field.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(SearchFastTrackOffersQuerySelections.__root)
        .build()

    data class Data(
        val searchFastTrackOffers: SearchFastTrackOffers
    ) : Query.Data

    data class SearchFastTrackOffers(
        val offers: List<Offer>
    )

    /**
     * FastTrackOfferMapper ignores airportIataCode and takes the airport from the section instead.
     */
    data class Offer(
        val offerId: String,
        val price: Price,
        val airportIataCode: String
    )

    /**
     * amount arrives as a Double and is converted to BigDecimal only in FastTrackOfferMapper.
     */
    data class Price(
        val amount: Double,
        val currency: String
    )

    companion object {
        const val OPERATION_ID: String = "5ae795b3459d269023e4039987705cbf3bed5d7f996ced94cf9a6205f376a1bc"

        /**
         * Each dollar sign is escaped so that Kotlin does not read $request as a string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SearchFastTrackOffers(\$request: SearchFastTrackOffersRequest!) { searchFastTrackOffers(request: \$request) { offers { offerId price { amount currency } airportIataCode } } }"

        const val OPERATION_NAME: String = "SearchFastTrackOffers"
    }
}
