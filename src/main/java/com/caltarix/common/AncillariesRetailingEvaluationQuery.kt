/*
 * Describes one Apollo GraphQL query that sends an AncillariesRetailingEvaluationRequest as its
 * request variable and reads back a list of AncillaryType values. Apollo calls id, document and
 * name to identify and send the operation, and serializeVariables to write the variables. It calls
 * adapter to parse the reply into Data and rootField to get the selection tree. Data and
 * AncillariesRetailingEvaluation mirror the shape of the response, and each level is nullable, so
 * callers must handle null at both.
 */
package com.caltarix.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.common.adapter.AncillariesRetailingEvaluationQuery_ResponseAdapter
import com.caltarix.common.adapter.AncillariesRetailingEvaluationQuery_VariablesAdapter
import com.caltarix.common.selections.AncillariesRetailingEvaluationQuerySelections
import type.AncillariesRetailingEvaluationRequest
import type.AncillaryType

/**
 * Asks the front-end API which ancillary steps the booking funnel of a shopping cart may skip.
 */
data class AncillariesRetailingEvaluationQuery(
    val request: AncillariesRetailingEvaluationRequest,
) : Query<AncillariesRetailingEvaluationQuery.Data> {

    /**
     * Top level of the reply. The response adapter leaves ancillariesRetailingEvaluation null when
     * the field is missing or holds null.
     */
    data class Data(
        val ancillariesRetailingEvaluation: AncillariesRetailingEvaluation?,
    ) : Query.Data

    data class AncillariesRetailingEvaluation(
        val ancillariesToSkip: List<AncillaryType>?,
    )

    companion object {
        const val OPERATION_ID: String = "3fb16070f323976ebde5bde7a1e17618b71ff8b249b60f37f5bba74bf149bbfd"

        /**
         * This is a getter, not a const, so the string is produced on each access. The escaped \$
         * keeps Kotlin from treating $request as a string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query AncillariesRetailingEvaluation(\$request: AncillariesRetailingEvaluationRequest!) { ancillariesRetailingEvaluation(request: \$request) { ancillariesToSkip } }"

        const val OPERATION_NAME: String = "AncillariesRetailingEvaluation"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writing the variables is handed to the generated variables adapter, with the whole query
     * passed as the value to write.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = AncillariesRetailingEvaluationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * obj() wraps the Data adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> =
        AncillariesRetailingEvaluationQuery_ResponseAdapter.Data.obj()

    /**
     * Root of the compiled selection tree: a field named data of the schema's Query type, with its
     * selections taken from AncillariesRetailingEvaluationQuerySelections.__root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = type.Query.type
    )
        .selections(AncillariesRetailingEvaluationQuerySelections.__root)
        .build()
}
