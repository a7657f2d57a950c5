/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that sends one
 * AncillariesRetailingEvaluationRequest and reads back an evaluation id plus a binary decision
 * tree of ancillary types. The runtime writes the request as variables through serializeVariables,
 * sends the operation identified by id, document and name, and decodes the reply through adapter
 * into Data. Data nests down to Product, whose nodes each carry an ancillaryType and, above the
 * deepest level, two nullable children: what comes next when the current product is attached and
 * when it is not. The nested classes, OPERATION_DOCUMENT and the selections object describe the
 * same shape and must change together.
 */
package com.caltarix.common

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.common.adapter.GetAncillariesNavigationTreeQuery_ResponseAdapter
import com.caltarix.common.adapter.GetAncillariesNavigationTreeQuery_VariablesAdapter
import com.caltarix.common.selections.GetAncillariesNavigationTreeQuerySelections
import type.AncillariesRetailingEvaluationRequest
import type.AncillaryType

/**
 * The request is the only variable, so two instances with equal requests compare equal and share a
 * hash code.
 */
data class GetAncillariesNavigationTreeQuery(
    val request: AncillariesRetailingEvaluationRequest,
) : Query<GetAncillariesNavigationTreeQuery.Data> {
    data class Data(
        val ancillariesRetailingEvaluationNavigationTree: AncillariesRetailingEvaluationNavigationTree,
    ) : Query.Data

    data class AncillariesRetailingEvaluationNavigationTree(
        val evaluation: Evaluation,
    )

    data class Evaluation(
        val id: String,
        val navigationTree: NavigationTree,
    )

    data class NavigationTree(
        val product: Product,
    )

    /**
     * Root of the tree. The tree has four levels below it, so it can hold at most 1 + 2 + 4 + 8 +
     * 16 = 31 nodes. Those are this node and thirty nested classes, sixteen of them leaves with
     * only ancillaryType. A null child ends its branch early. Anything the server might have past
     * the fourth level is never selected and has no field to land in.
     */
    data class Product(
        val ancillaryType: AncillaryType,
        val nextProductWhenAttached: NextProductWhenAttached?,
        val nextProductWhenNotAttached: NextProductWhenNotAttached7?,
    )

    /**
     * The numeric suffixes do not follow tree position, so follow field types instead. For
     * example, Product → NextProductWhenAttached → NextProductWhenAttached1 →
     * NextProductWhenAttached2 → NextProductWhenAttached3 runs four attached steps down to a leaf.
     */
    data class NextProductWhenAttached(
        val ancillaryType: AncillaryType,
        val nextProductWhenAttached: NextProductWhenAttached1?,
        val nextProductWhenNotAttached: NextProductWhenNotAttached3?,
    )

    /**
     * Leaf despite the unnumbered name. It is reached as Product → NextProductWhenAttached →
     * NextProductWhenAttached1 → NextProductWhenAttached2, then the not-attached branch.
     */
    data class NextProductWhenNotAttached(
        val ancillaryType: AncillaryType,
    )

    data class NextProductWhenNotAttached3(
        val ancillaryType: AncillaryType,
        val nextProductWhenAttached: NextProductWhenAttached5?,
        val nextProductWhenNotAttached: NextProductWhenNotAttached5?,
    )

    data class NextProductWhenAttached5(
        val ancillaryType: AncillaryType,
        val nextProductWhenAttached: NextProductWhenAttached6?,
        val nextProductWhenNotAttached: NextProductWhenNotAttached4?,
    )

    data class NextProductWhenAttached6(
        val ancillaryType: AncillaryType,
    )

    data class NextProductWhenNotAttached4(
        val ancillaryType: AncillaryType,
    )

    data class NextProductWhenNotAttached5(
        val ancillaryType: AncillaryType,
        val nextProductWhenAttached: NextProductWhenAttached7?,
        val nextProductWhenNotAttached: NextProductWhenNotAttached6?,
    )

    data class NextProductWhenAttached7(
        val ancillaryType: AncillaryType,
    )

    data class NextProductWhenNotAttached6(
        val ancillaryType: AncillaryType,
    )

    /**
     * Root of the Product's not-attached subtree. NextProductWhenAttached8 and
     * NextProductWhenNotAttached11 sit below it, and their children carry the higher suffixes.
     */
    data class NextProductWhenNotAttached7(
        val ancillaryType: AncillaryType,
        val nextProductWhenAttached: NextProductWhenAttached8?,
        val nextProductWhenNotAttached: NextProductWhenNotAttached11?,
    )

    data class NextProductWhenAttached8(
        val ancillaryType: AncillaryType,
        val nextProductWhenAttached: NextProductWhenAttached9?,
        val nextProductWhenNotAttached: NextProductWhenNotAttached9?,
    )

    data class NextProductWhenAttached9(
        val ancillaryType: AncillaryType,
        val nextProductWhenAttached: NextProductWhenAttached10?,
        val nextProductWhenNotAttached: NextProductWhenNotAttached8?,
    )

    data class NextProductWhenAttached10(
        val ancillaryType: AncillaryType,
    )

    data class NextProductWhenNotAttached8(
        val ancillaryType: AncillaryType,
    )

    data class NextProductWhenNotAttached9(
        val ancillaryType: AncillaryType,
        val nextProductWhenAttached: NextProductWhenAttached11?,
        val nextProductWhenNotAttached: NextProductWhenNotAttached10?,
    )

    data class NextProductWhenAttached11(
        val ancillaryType: AncillaryType,
    )

    data class NextProductWhenNotAttached10(
        val ancillaryType: AncillaryType,
    )

    data class NextProductWhenNotAttached11(
        val ancillaryType: AncillaryType,
        val nextProductWhenAttached: NextProductWhenAttached12?,
        val nextProductWhenNotAttached: NextProductWhenNotAttached13?,
    )

    data class NextProductWhenAttached12(
        val ancillaryType: AncillaryType,
        val nextProductWhenAttached: NextProductWhenAttached13?,
        val nextProductWhenNotAttached: NextProductWhenNotAttached12?,
    )

    data class NextProductWhenAttached13(
        val ancillaryType: AncillaryType,
    )

    data class NextProductWhenNotAttached12(
        val ancillaryType: AncillaryType,
    )

    data class NextProductWhenNotAttached13(
        val ancillaryType: AncillaryType,
        val nextProductWhenAttached: NextProductWhenAttached14?,
        val nextProductWhenNotAttached: NextProductWhenNotAttached14?,
    )

    data class NextProductWhenAttached14(
        val ancillaryType: AncillaryType,
    )

    data class NextProductWhenNotAttached14(
        val ancillaryType: AncillaryType,
    )

    /**
     * Leaf under NextProductWhenNotAttached1. It is reached by attached, attached, not attached,
     * not attached from Product.
     */
    data class NextProductWhenNotAttached2(
        val ancillaryType: AncillaryType,
    )

    data class NextProductWhenAttached4(
        val ancillaryType: AncillaryType,
    )

    data class NextProductWhenAttached3(
        val ancillaryType: AncillaryType,
    )

    data class NextProductWhenAttached2(
        val ancillaryType: AncillaryType,
        val nextProductWhenAttached: NextProductWhenAttached3?,
        val nextProductWhenNotAttached: NextProductWhenNotAttached?,
    )

    data class NextProductWhenAttached1(
        val ancillaryType: AncillaryType,
        val nextProductWhenAttached: NextProductWhenAttached2?,
        val nextProductWhenNotAttached: NextProductWhenNotAttached1?,
    )

    data class NextProductWhenNotAttached1(
        val ancillaryType: AncillaryType,
        val nextProductWhenAttached: NextProductWhenAttached4?,
        val nextProductWhenNotAttached: NextProductWhenNotAttached2?,
    )

    companion object {
        // Returned unchanged by id(). It is a literal rather than being computed from the document
        // text, so editing the document leaves it as is.
        const val OPERATION_ID: String = "fe36cc9fb7d2ea3ee3ba35e70ed11e94b7044539f17f2f3fa12f37f5f758ac58"
        // The getter returns the same literal on each read. The \$ escape keeps $request as text
        // instead of a Kotlin string template. The brace nesting repeats the four-level tree of
        // the data classes.
        val OPERATION_DOCUMENT: String
            get() = "query GetAncillariesNavigationTree(\$request: AncillariesRetailingEvaluationRequest!) { ancillariesRetailingEvaluationNavigationTree(request: \$request) { evaluation { id navigationTree { product { ancillaryType nextProductWhenAttached { ancillaryType nextProductWhenAttached { ancillaryType nextProductWhenAttached { ancillaryType nextProductWhenAttached { ancillaryType } nextProductWhenNotAttached { ancillaryType } } nextProductWhenNotAttached { ancillaryType nextProductWhenAttached { ancillaryType } nextProductWhenNotAttached { ancillaryType } } } nextProductWhenNotAttached { ancillaryType nextProductWhenAttached { ancillaryType nextProductWhenAttached { ancillaryType } nextProductWhenNotAttached { ancillaryType } } nextProductWhenNotAttached { ancillaryType nextProductWhenAttached { ancillaryType } nextProductWhenNotAttached { ancillaryType } } } } nextProductWhenNotAttached { ancillaryType nextProductWhenAttached { ancillaryType nextProductWhenAttached { ancillaryType nextProductWhenAttached { ancillaryType } nextProductWhenNotAttached { ancillaryType } } nextProductWhenNotAttached { ancillaryType nextProductWhenAttached { ancillaryType } nextProductWhenNotAttached { ancillaryType } } } nextProductWhenNotAttached { ancillaryType nextProductWhenAttached { ancillaryType nextProductWhenAttached { ancillaryType } nextProductWhenNotAttached { ancillaryType } } nextProductWhenNotAttached { ancillaryType nextProductWhenAttached { ancillaryType } nextProductWhenNotAttached { ancillaryType } } } } } } } } }"

        // Matches the operation name written after "query" in OPERATION_DOCUMENT.
        const val OPERATION_NAME: String = "GetAncillariesNavigationTree"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Hands this query to the generated variables adapter, which writes the request field to the
     * writer. customScalarAdapters is passed through for any custom scalars inside the request.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = GetAncillariesNavigationTreeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * obj() wraps the generated Data adapter so that it reads a JSON object into Data, including
     * the nested tree types.
     */
    override fun adapter(): Adapter<Data> =
        GetAncillariesNavigationTreeQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the compiled root field "data", typed as the schema's Query type and carrying the
     * generated selections. This lets the runtime walk the response shape without parsing
     * OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = type.Query.type
    )
        .selections(GetAncillariesNavigationTreeQuerySelections.__root)
        .build()
}
