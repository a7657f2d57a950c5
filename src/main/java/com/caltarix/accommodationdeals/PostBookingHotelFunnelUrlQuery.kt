/*
 * Describes the post-booking hotel funnel URL query to Apollo. A URL request goes in, and the
 * response is read into Data, whose optional AccommodationPostBookingURL carries the URL. As a
 * data class, equal inputs make equal queries.
 */
package com.caltarix.accommodationdeals

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.accommodationdeals.adapter.PostBookingHotelFunnelUrlQuery_ResponseAdapter
import com.caltarix.accommodationdeals.adapter.PostBookingHotelFunnelUrlQuery_VariablesAdapter
import com.caltarix.accommodationdeals.selections.PostBookingHotelFunnelUrlQuerySelections
import type.AccommodationPostBookingURLRequest

/**
 * The hotel funnel address for a booking, opened from the given post-booking place.
 */
data class PostBookingHotelFunnelUrlQuery(
    val input: AccommodationPostBookingURLRequest,
) : Query<PostBookingHotelFunnelUrlQuery.Data> {

    /**
     * Nullable, so a successful response may still carry no URL. When the object is present, url
     * is non-null.
     */
    data class Data(
        val accommodationPostBookingURL: AccommodationPostBookingURL?,
    ) : Query.Data

    data class AccommodationPostBookingURL(
        val url: String,
    )

    companion object {
        const val OPERATION_ID: String = "a9909b66e3fe0e0066af6e68c392c2b9685f711ba039a8abe334469123b4593c"

        /**
         * Rebuilt on each read. \$input keeps Kotlin from reading the variable as a string
         * template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query PostBookingHotelFunnelUrl(\$input: AccommodationPostBookingURLRequest!) { accommodationPostBookingURL(request: \$input) { url } }"

        const val OPERATION_NAME: String = "PostBookingHotelFunnelUrl"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the input variable through PostBookingHotelFunnelUrlQuery_VariablesAdapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        PostBookingHotelFunnelUrlQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = PostBookingHotelFunnelUrlQuery_ResponseAdapter.Data.obj()

    /**
     * Root selections over the schema's Query type, taken from
     * PostBookingHotelFunnelUrlQuerySelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type)
        .selections(PostBookingHotelFunnelUrlQuerySelections.__root)
        .build()
}
