/*
 * Describes the variable-free user segment query to Apollo. It holds the operation's name, text
 * and id, an empty variables writer, and the adapter that reads the response into Data and its
 * UserSegment.
 */
package com.caltarix.accommodationdeals

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.accommodationdeals.adapter.AccommodationUserSegmentQuery_ResponseAdapter
import com.caltarix.accommodationdeals.selections.AccommodationUserSegmentQuerySelections

/**
 * The hotel user segment of the signed-in user (a number, as text).
 */
class AccommodationUserSegmentQuery : Query<AccommodationUserSegmentQuery.Data> {

    /**
     * The class has no properties, so any two instances count as equal. hashCode below gives them
     * all the same hash to keep that consistent.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == AccommodationUserSegmentQuery::class

    override fun hashCode(): Int = AccommodationUserSegmentQuery::class.hashCode()

    /**
     * There are two levels of null: userSegment may be absent, and a present UserSegment may still
     * have a null segment.
     */
    data class Data(
        val userSegment: UserSegment?,
    ) : Query.Data

    data class UserSegment(
        val segment: String?,
    )

    companion object {
        const val OPERATION_ID: String = "134893617d98fd84b3b78d0ff16e475289e0d4387a18e47e307edc4bde9d9807"

        /**
         * Selects only segment, the one field UserSegment holds.
         */
        val OPERATION_DOCUMENT: String
            get() = "query AccommodationUserSegment { userSegment { segment } }"

        const val OPERATION_NAME: String = "AccommodationUserSegment"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This query has no variables
    }

    override fun adapter(): Adapter<Data> = AccommodationUserSegmentQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type)
        .selections(AccommodationUserSegmentQuerySelections.__root)
        .build()
}
