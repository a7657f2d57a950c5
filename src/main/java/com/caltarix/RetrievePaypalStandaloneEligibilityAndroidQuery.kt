/*
 * Defines an Apollo GraphQL query, with no variables, that asks whether a standalone PayPal plan
 * is eligible and what its renewal price is. id(), document() and name() return the companion
 * constants. adapter() hands Apollo the generated response adapter that parses the JSON into Data.
 * rootField() binds the "data" root of type Query to the generated selection set. The nested data
 * classes mirror the document's field tree: eligibility is always present, while planDetails and
 * renewalPrice may be null.
 */
package com.caltarix

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.adapter.RetrievePaypalStandaloneEligibilityAndroidQuery_ResponseAdapter
import com.caltarix.selections.RetrievePaypalStandaloneEligibilityAndroidQuerySelections

class RetrievePaypalStandaloneEligibilityAndroidQuery : Query<RetrievePaypalStandaloneEligibilityAndroidQuery.Data> {

    /**
     * All instances compare equal because there are no variables to differ; the check is on the
     * exact class, so null or any other type gives false.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class == RetrievePaypalStandaloneEligibilityAndroidQuery::class

    /**
     * Hashing the class keeps the hash consistent with equals, so every instance shares one value.
     */
    override fun hashCode(): Int = RetrievePaypalStandaloneEligibilityAndroidQuery::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This query has no variables
    }

    override fun adapter(): Adapter<Data> = RetrievePaypalStandaloneEligibilityAndroidQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(RetrievePaypalStandaloneEligibilityAndroidQuerySelections.__root)
        .build()

    data class Data(
        val retrievePaypalStandaloneEligibility: RetrievePaypalStandaloneEligibility
    ) : Query.Data

    data class RetrievePaypalStandaloneEligibility(
        val eligible: Boolean,
        val planDetails: PlanDetails?
    )

    data class PlanDetails(
        val renewalPrice: RenewalPrice?
    )

    data class RenewalPrice(
        val amount: Double,
        val currency: String
    )

    companion object {
        const val OPERATION_ID: String = "87b1050c9275919463ab5207027d5d3327a634ce17cf41596442f5f8f7e5a0dc"

        /**
         * The fields named here must match the selection set and response adapter, or the parsed
         * Data will not line up with the reply.
         */
        val OPERATION_DOCUMENT: String
            get() = "query RetrievePaypalStandaloneEligibilityAndroid { retrievePaypalStandaloneEligibility { eligible planDetails { renewalPrice { amount currency } } } }"

        const val OPERATION_NAME: String = "RetrievePaypalStandaloneEligibilityAndroid"
    }
}
