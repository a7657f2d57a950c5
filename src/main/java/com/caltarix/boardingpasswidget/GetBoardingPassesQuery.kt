package com.caltarix.boardingpasswidget

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.boardingpasswidget.adapter.GetBoardingPassesQuery_ResponseAdapter
import com.caltarix.boardingpasswidget.adapter.GetBoardingPassesQuery_VariablesAdapter
import com.caltarix.boardingpasswidget.selections.GetBoardingPassesQuerySelections

/**
 * The check-in of a booking: the page that checks it in, and the boarding passes issued so far, one
 * per traveller and flight.
 */
data class GetBoardingPassesQuery(
    val bookingId: String
) : Query<GetBoardingPassesQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetBoardingPassesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetBoardingPassesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(GetBoardingPassesQuerySelections.__root)
        .build()

    data class Data(
        val boardingPasses: BoardingPasses
    ) : Query.Data

    data class BoardingPasses(
        val checkInUrl: String,
        val boardingPasses: List<BoardingPass>
    )

    /**
     * One traveller's pass for one flight (departure and arrival are airport codes); status is
     * AVAILABLE (with seat and url), REQUESTED or ERROR.
     */
    data class BoardingPass(
        val travellerName: String,
        val departure: String,
        val arrival: String,
        val status: String,
        val seat: String?,
        val url: String?
    )

    companion object {
        const val OPERATION_ID: String = "7b1fc4e4bb0fe3b32eb7aeaef43ef6b924c54ac2e6f621c6d0e5b99b805f05d6"

        val OPERATION_DOCUMENT: String
            get() = "query GetBoardingPasses(\$bookingId: String!) { boardingPasses(bookingId: \$bookingId) { checkInUrl " +
                "boardingPasses { travellerName departure arrival status seat url } } }"

        const val OPERATION_NAME: String = "GetBoardingPasses"
    }
}
