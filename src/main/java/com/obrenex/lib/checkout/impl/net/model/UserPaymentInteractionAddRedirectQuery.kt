/*
 * Describes one GraphQL query for the Apollo runtime, whose only variable is a redirect request.
 * The runtime identifies the operation through id(), document() and name(), writes the request
 * through serializeVariables(), and parses the reply into Data through adapter(). The reply holds
 * one addRedirect object, and its finished flag is the only field read. rootField() gives the
 * runtime the same selection set, placed under the schema's root Query type.
 */
package com.obrenex.lib.checkout.impl.net.model

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obrenex.lib.checkout.impl.net.model.adapter.UserPaymentInteractionAddRedirectQuery_ResponseAdapter
import com.obrenex.lib.checkout.impl.net.model.adapter.UserPaymentInteractionAddRedirectQuery_VariablesAdapter
import com.obrenex.lib.checkout.impl.net.model.selections.UserPaymentInteractionAddRedirectQuerySelections
import type.UserPaymentInteractionRedirectRequest

data class UserPaymentInteractionAddRedirectQuery(
    val request: UserPaymentInteractionRedirectRequest
) : Query<UserPaymentInteractionAddRedirectQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole query object, and the variables adapter takes the request out of it.
        UserPaymentInteractionAddRedirectQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data field adapter so that it reads and writes the enclosing JSON object
     * around those fields.
     */
    override fun adapter(): Adapter<Data> = UserPaymentInteractionAddRedirectQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data" and typed with the schema's Query type. Its children come
     * from the selections object, which is expected to match the document's addRedirect { finished
     * }.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = type.Query.type
    )
        .selections(UserPaymentInteractionAddRedirectQuerySelections.__root)
        .build()

    data class Data(
        val addRedirect: AddRedirect
    ) : Query.Data

    data class AddRedirect(
        val finished: Boolean
    )

    companion object {
        const val OPERATION_ID = "21dc8fc35fdf12c5a2b2e82dceda89f0829df288b3092fe4880318b482872b88"

        /**
         * The getter builds the text on each read. ${'$'} inserts a literal dollar sign before
         * request, because a bare $ would start a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query UserPaymentInteractionAddRedirect(${'$'}request: UserPaymentInteractionRedirectRequest!) { addRedirect(request: ${'$'}request) { finished } }"

        const val OPERATION_NAME: String = "UserPaymentInteractionAddRedirect"
    }
}
